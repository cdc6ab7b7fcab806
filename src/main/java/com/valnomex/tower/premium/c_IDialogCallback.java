/*
 * Hooks a popup calls to show or hide its shade and to report a pressed button.
 */
package com.valnomex.tower.premium;

interface c_IDialogCallback{
	abstract void p_showDialogShade(boolean show);
	abstract void p_onButtonPressed(c_Popup popup,int buttonIndex);
}
