/*
 * Named permissions that RoleUtil.checkEnable grants or denies for each role name.
 */
package me.valriria.jana.utils.role;

public enum RoleFunction {
    USER_MANAGE,
    COOKER_MANAGE,
    SHOP_MANAGE,
    COOKER_ADD_UPDATE,
    COOKER_DELETE,
    MENU_CONTROL_PANEL,
    MENU_ADD_UPDATE,
    MENU_DELETE,
    COOKER_ONLY,
    EVIDENCE_ADD,
    ROLE_ADD
}
