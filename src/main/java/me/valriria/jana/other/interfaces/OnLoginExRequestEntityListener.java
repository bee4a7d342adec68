/*
 * Callback that hands a LoginWxEntity back through result.
 */
package me.valriria.jana.other.interfaces;

import me.valriria.jana.bean.LoginWxEntity;

public interface OnLoginExRequestEntityListener {
    void result(LoginWxEntity entity);
}
