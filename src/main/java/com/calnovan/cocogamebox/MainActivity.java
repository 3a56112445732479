package com.calnovan.cocogamebox;

/**
 * The game screen held upright, for "port" games. It is MainActivity_land's screen; the manifest
 * sets its orientation.
 */
public class MainActivity extends MainActivity_land {
}
