/*
 * Holds the app's permission names as string constants, each prefixed with the application id.
 */
package com.evrotro.immapdigitaltransformation;

public final class Manifest {
    public final static class permission {
        public final static String C2D_MESSAGE = "com.evrotro.immapdigitaltransformation.permission.C2D_MESSAGE";
        public final static String MAPS_RECEIVE = "com.evrotro.immapdigitaltransformation.permission.MAPS_RECEIVE";
    }
}
