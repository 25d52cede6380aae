// Stand-in for the MobileCore ad SDK (see MobileCore): the interstitial's callback.
package com.ironsource.mobilcore;

public interface CallbackResponse {
	enum TYPE { INTERSTITIAL_CLOSED }

	void onConfirmation(TYPE type);
}
