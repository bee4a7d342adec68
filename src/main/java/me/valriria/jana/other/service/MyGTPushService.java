/*
 * Extends the push SDK's PushService unchanged, inheriting all its behaviour.
 */
package me.valriria.jana.other.service;

import com.igexin.sdk.PushService;

public class MyGTPushService extends PushService {
}
