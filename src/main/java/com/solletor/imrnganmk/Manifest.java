/*
 * Holds one string constant: the app's C2D_MESSAGE permission name.
 */
package com.solletor.imrnganmk;

public final class Manifest
{

    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.solletor.imrnganmk.permission.C2D_MESSAGE";
    }

}
