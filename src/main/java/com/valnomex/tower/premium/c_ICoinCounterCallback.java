/*
 * Lets a coin counter ask for a purchase dialog for a currency type.
 */
package com.valnomex.tower.premium;

interface c_ICoinCounterCallback{
	abstract void p_showPurchaseDialog(int currencyType);
}
