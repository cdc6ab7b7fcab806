package com.valnomex.tower.premium;

interface c_IUserInputReceiver{
	/**
	 * Handles this frame's input; true when the input was consumed.
	 */
	abstract boolean p_receiveInput();
}
