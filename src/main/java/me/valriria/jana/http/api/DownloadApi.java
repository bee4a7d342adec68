/*
 * Empty interface in the api package that declares no calls.
 */
package me.valriria.jana.http.api;

public interface DownloadApi {
}
