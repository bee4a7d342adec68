/*
 * Exposes TestApi.BASE_URL as URL_BASE, copied once when this class initializes.
 */
package me.valriria.jana.http.common;

import me.valriria.jana.http.api.TestApi;

public class HttpUrlManager {
    public static final String URL_BASE = TestApi.BASE_URL;
}
