package com.valnomex.tower.premium;

class nuts{
	public static int nativeTimeMs(){
		return (int)(System.currentTimeMillis()&0x7fffffff);
	}
	// Two-letter code of the device language, e.g. "de".
	public static String userLanguage(){
		return java.util.Locale.getDefault().getLanguage();
	}
	/**
	 * {top, bottom} insets in pixels that the display cutout takes from the window; none before
	 * API 28, which has no cutout.
	 */
	public static float[] getSafeAreaInsets(){
		android.view.WindowInsets t_insets=android.os.Build.VERSION.SDK_INT<28 ? null : AppActivity.m_activity.getWindow().getDecorView().getRootWindowInsets();
		android.view.DisplayCutout t_cutout=t_insets==null ? null : t_insets.getDisplayCutout();
		if(t_cutout==null){
			return new float[]{0.0f,0.0f};
		}
		return new float[]{(float)t_cutout.getSafeInsetTop(),(float)t_cutout.getSafeInsetBottom()};
	}
}
