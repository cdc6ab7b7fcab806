/*
 * Draws a rounded rectangle from white textures: two overlapping rectangles form a cross, and a
 * circle fills each rounded corner, then all parts are tinted. With topOnly, only the two top
 * corners are rounded.
 */
package com.valnomex.tower.premium;

class c_RoundedRectangle extends c_Node2d {
	c_Sprite[] m_bg = new c_Sprite[2];
	c_Sprite[] m_circles = new c_Sprite[0];
	public final void p_setColor2(int[] t_color){
		if(bb_std_lang.length(t_color)==3 && !c_ArrayUtil.m_areEqual(c_UIGraphics.m_COLOR_WHITE,t_color)){
			for(int t_i=0;t_i<bb_std_lang.length(this.m_bg);t_i=t_i+1){
				this.m_bg[t_i].p_setColor2(t_color);
			}
			for(int t_i2=0;t_i2<bb_std_lang.length(this.m_circles);t_i2=t_i2+1){
				this.m_circles[t_i2].p_setColor2(t_color);
			}
		}
	}
	public final c_RoundedRectangle m_RoundedRectangle_new(float t_width,float t_height,float t_radius,int[] t_color,boolean t_topOnly){
		super.m_Node2d_new();
		this.p_setSize(t_width,t_height,true,true);
		this.m_bg[0]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		// Worked example with w 100, h 25 and r 5: this strip is 90×25, the other is 100×15, and
		// the circles are 10 across at (5,5), (95,5), (95,20) and (5,20).
		this.m_bg[0].p_setSize(t_width-2.0f*t_radius,t_height,true,true);
		this.m_bg[0].p_setPosition(t_width*0.5f,t_height*0.5f);
		this.p_addChild(this.m_bg[0]);
		this.m_bg[1]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		if(t_topOnly){
			this.m_bg[1].p_setSize(t_width,t_height-t_radius,true,true);
			// Anchored at its bottom edge and reaching up to r below the top, this strip fills the
			// lower corners square.
			this.m_bg[1].p_setAnchorPoint(0.5f,1.0f);
			this.m_bg[1].p_setPosition(t_width*0.5f,t_height);
		}else{
			this.m_bg[1].p_setSize(t_width,t_height-2.0f*t_radius,true,true);
			this.m_bg[1].p_setPosition(t_width*0.5f,t_height*0.5f);
		}
		this.p_addChild(this.m_bg[1]);
		if(t_topOnly){
			// In this case only the first two corner positions, both at the top, are used.
			this.m_circles=new c_Sprite[2];
		}else{
			this.m_circles=new c_Sprite[4];
		}
		float[] t_circX=new float[]{t_radius,t_width-t_radius,t_width-t_radius,t_radius};
		float[] t_circY=new float[]{t_radius,t_radius,t_height-t_radius,t_height-t_radius};
		for(int t_i=0;t_i<bb_std_lang.length(this.m_circles);t_i=t_i+1){
			this.m_circles[t_i]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
			this.m_circles[t_i].p_setSize(2.0f*t_radius,2.0f*t_radius,true,true);
			this.m_circles[t_i].p_setPosition(t_circX[t_i],t_circY[t_i]);
			this.p_addChild(this.m_circles[t_i]);
		}
		// Colour is applied after all sprites exist. A white colour, or one without three
		// components, leaves the textures white.
		this.p_setColor2(t_color);
		return this;
	}
	public final c_RoundedRectangle m_RoundedRectangle_new2(){
		super.m_Node2d_new();
		return this;
	}
}
