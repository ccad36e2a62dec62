package com.jaldevio.sdk.request.model;

/**
 * A site the signed-in site user may work at, and whether they may enrol there.
 */
public class SitePermissionApiModel {
    public String Id;
    public boolean CanEnrol;
}
