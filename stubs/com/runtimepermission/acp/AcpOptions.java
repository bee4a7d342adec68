// Stand-in for the unserved Acp runtime-permission library: what to ask for.
package com.runtimepermission.acp;

import java.util.List;

public class AcpOptions {
    public interface OnRefusePermissionListener {
        void onCallback(List<String> deniedList);
    }

    private String[] mPermissions = new String[0];
    private OnRefusePermissionListener mRefusePermissionListener;

    public String[] getPermissions() {
        return mPermissions;
    }

    public OnRefusePermissionListener getRefusePermissionListener() {
        return mRefusePermissionListener;
    }

    public static class Builder {
        private final AcpOptions options = new AcpOptions();

        public Builder setPermissions(String... permissions) {
            options.mPermissions = permissions;
            return this;
        }

        /** The stand-in shows no explanation dialog, so the message is not kept. */
        public Builder setDeniedMessage(String deniedMessage) {
            return this;
        }

        public Builder setRefusePermissionListener(OnRefusePermissionListener listener) {
            options.mRefusePermissionListener = listener;
            return this;
        }

        public AcpOptions build() {
            return options;
        }
    }
}
