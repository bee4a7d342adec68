// Stand-in for the unserved Acp runtime-permission library: the answer to a request.
package com.runtimepermission.acp;

import java.util.List;

public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
