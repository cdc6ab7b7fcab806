/*
 * Renders through a Canvas into an offscreen Bitmap, which BeginRender recreates whenever the
 * device size changes. SetMatrix, SetColor and SetAlpha only store state, and each DrawSurface2
 * applies it. The matrix is concatenated for that one draw, and colour and alpha become the
 * paint's filter and opacity. LoadSurface decodes an image from the game's input stream into a
 * gxtkSurface and gives null if the stream or the decode fails.
 */
package com.valnomex.tower.premium;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import java.io.IOException;
import java.io.InputStream;

/**
 * Draws with a Canvas into a Bitmap the size of the game View, which shows it. Colour (0-255)
 * multiplies image pixels; alpha (0-1) scales everything drawn.
 */
class gxtkGraphics
{
	Bitmap bitmap;
	Canvas canvas;
	Matrix matrix=new Matrix();
	float[] values=new float[9];
	Paint paint=new Paint( Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG );
	Rect src=new Rect();
	RectF dst=new RectF();
	int r=255,g=255,b=255;
	LightingColorFilter tint;
	float alpha=1;

	int BeginRender(){
		BBAndroidGame game=BBAndroidGame.AndroidGame();
		int w=game.DeviceWidth(),h=game.DeviceHeight();
		if( bitmap==null || bitmap.getWidth()!=w || bitmap.getHeight()!=h ){
			bitmap=Bitmap.createBitmap( w,h,Bitmap.Config.ARGB_8888 );
			canvas=new Canvas( bitmap );
		}
		return 1;
	}

	void EndRender(){
	}

	void DiscardGraphics(){
	}

	gxtkSurface LoadSurface( String path ){
		gxtkSurface surface=new gxtkSurface();
		return LoadSurface__UNSAFE__( surface,path ) ? surface : null;
	}

	boolean LoadSurface__UNSAFE__( gxtkSurface surface,String path ){
		InputStream in=BBAndroidGame.AndroidGame().OpenInputStream( path );
		if( in==null ) return false;
		Bitmap bmp=BitmapFactory.decodeStream( in );
		try{
			in.close();
		}catch( IOException ex ){
		}
		if( bmp==null ) return false;
		surface.SetBitmap( bmp );
		return true;
	}

	void SetMatrix( float ix,float iy,float jx,float jy,float tx,float ty ){
		// Fills Android's row-major 3x3 matrix so that x' = ix*x + jx*y + tx and y' = iy*x + jy*y
		// + ty.
		values[0]=ix;values[1]=jx;values[2]=tx;
		values[3]=iy;values[4]=jy;values[5]=ty;
		values[6]=0;values[7]=0;values[8]=1;
		matrix.setValues( values );
	}

	void SetColor( float r,float g,float b ){
		this.r=Clamp( r );
		this.g=Clamp( g );
		this.b=Clamp( b );
	}

	void SetAlpha( float alpha ){
		this.alpha=alpha;
	}

	void Cls( float r,float g,float b ){
		canvas.drawColor( Color.rgb( Clamp( r ),Clamp( g ),Clamp( b ) ) );
	}

	void DrawSurface2( gxtkSurface surface,float x,float y,int srcx,int srcy,int srcw,int srch ){
		paint.setColor( Color.BLACK );
		paint.setAlpha( Clamp( alpha*255 ) );
		int rgb=Color.rgb( r,g,b );
		// The filter is rebuilt only when the colour changes; white draws with no filter.
		if( rgb!=Color.WHITE && ( tint==null || tint.getColorMultiply()!=rgb ) ) tint=new LightingColorFilter( rgb,0 );
		paint.setColorFilter( rgb==Color.WHITE ? null : tint );
		// save and restore keep the matrix from carrying over into later Canvas calls.
		canvas.save();
		canvas.concat( matrix );
		src.set( srcx,srcy,srcx+srcw,srcy+srch );
		// The destination keeps the source rectangle's size, so any scaling comes from the matrix.
		dst.set( x,y,x+srcw,y+srch );
		canvas.drawBitmap( surface.bitmap,src,dst,paint );
		canvas.restore();
	}

	static int Clamp( float v ){
		// Truncates toward zero: an alpha of 0.5 gives 127.5 and then 127.
		return v<0 ? 0 : ( v>255 ? 255 : (int)v );
	}
}
