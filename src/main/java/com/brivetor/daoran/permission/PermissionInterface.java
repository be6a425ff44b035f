/*
 * Supplies the permissions and the request code, and receives the overall request outcome.
 */
package com.brivetor.daoran.permission;

public interface PermissionInterface {
    int getPermissionsRequestCode();
    String[] getPermissions();
    void requestPermissionsSuccess();
    void requestPermissionsFail();
}
