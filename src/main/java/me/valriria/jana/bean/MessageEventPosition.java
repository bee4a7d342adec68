/*
 * Serializable class with no members; an instance carries only its type.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class MessageEventPosition implements Serializable {
}
