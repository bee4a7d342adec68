/*
 * Maps a role name and a RoleFunction to whether that role may use it, keeping no state between
 * calls.
 */
package me.valriria.jana.utils.role;

public class RoleUtil {

    /**
     * Role names must match exactly, including case, and a null or unrecognised role denies every
     * function. Only Cooker is granted COOKER_ONLY. Operator is denied role adding and both delete
     * functions, and SystemUser is denied only role adding.
     */
    public static boolean checkEnable(String role, RoleFunction function) {
        if (role == null) return false;
        switch (role) {
            case "Administrator":
                return function != RoleFunction.COOKER_ONLY;
            case "Operator":
                return function != RoleFunction.ROLE_ADD
                        && function != RoleFunction.COOKER_DELETE
                        && function != RoleFunction.MENU_DELETE
                        && function != RoleFunction.COOKER_ONLY;
            case "Cooker":
                return function == RoleFunction.MENU_CONTROL_PANEL
                        || function == RoleFunction.COOKER_ONLY;
            case "SystemUser":
                return function != RoleFunction.ROLE_ADD
                        && function != RoleFunction.COOKER_ONLY;
            default:
                return false;
        }
    }

}
