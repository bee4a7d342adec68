/*
 * Empty serializable type with no fields, so an instance carries only its class.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class LocationCityEntity implements Serializable {
}
