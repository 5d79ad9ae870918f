/*
 * Callback for passing an activity result on to an implementer.
 */
package com.solmerio.jimu.common.base;

import android.content.Intent;

public interface DataFetchable {
	void onActivityResult_(int requestCode, int resultCode, Intent data);
}
