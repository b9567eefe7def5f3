/*
 * Wraps a cause as an IOException so it travels through I/O-throwing paths.
 */
package com.velvatra.sdexplorer.filejob;

import java.io.IOException;

public class FileJobUiException extends IOException {
    public FileJobUiException(Throwable e) {
        super(e);
    }
}
