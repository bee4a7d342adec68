/*
 * Holds no fields; only the object's type conveys anything.
 */
package me.valriria.jana.bean;

public class LocationStatusChangeEvent {
    public LocationStatusChangeEvent() {

    }
}
