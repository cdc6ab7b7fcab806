package com.valnomex.tower.premium;

import android.graphics.Bitmap;

class gxtkSurface
{
	Bitmap bitmap;
	int width,height;

	void SetBitmap( Bitmap bitmap ){
		this.bitmap=bitmap;
		width=bitmap.getWidth();
		height=bitmap.getHeight();
	}

	int Width(){
		return width;
	}

	int Height(){
		return height;
	}

	// Called on the main thread once a background load has filled the surface.
	void OnUnsafeLoadComplete(){
		bitmap.prepareToDraw();
	}
}
