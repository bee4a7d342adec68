/*
 * Subclass of FileProvider that adds no behaviour and inherits all its file-sharing logic.
 */
package me.valriria.jana.other.provider;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
