/*
 * Contract for models with a single dispose() method, which IBaseModel implements.
 */
package me.valriria.jana.base.mvp.base;

public interface BaseModel {
    void dispose();
}
