/*
 * Keeps a 2D affine matrix, colour, alpha and font in the shared context and forwards drawing to
 * the gxtk device. g_DrawImage2 composes position, rotation, scale and the handle offset onto the
 * current matrix, validates the context, draws one frame and then restores the matrix.
 */
package com.valnomex.tower.premium;

/**
 * Graphics state lives in g_context; g_renderDevice is set only between g_BeginRender and
 * g_EndRender, which starts every frame with the identity matrix, white and alpha 1. Colours are
 * 0-255, alpha 0-1, angles in degrees (positive turns counter-clockwise on screen).
 */
class bb_graphics
{
	static gxtkGraphics g_device=null;
	static gxtkGraphics g_renderDevice=null;
	static c_GraphicsContext g_context=new c_GraphicsContext().m_GraphicsContext_new();
	public static void g_SetGraphicsDevice(gxtkGraphics t_dev){
		g_device=t_dev;
	}
	public static gxtkGraphics g_GetGraphicsDevice(){
		return g_device;
	}
	public static void g_SetFont(c_Image t_font,int t_firstChar){
		// A null font selects the context's default font.
		if(t_font==null){
			t_font=g_context.m_defaultFont;
		}
		g_context.m_font=t_font;
		g_context.m_firstChar=t_firstChar;
	}
	public static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		gxtkSurface t_surf=g_device.LoadSurface(t_path);
		// The result is null when the device cannot load the surface.
		if(t_surf==null){
			return null;
		}
		return new c_Image().m_Image_new().p_Init(t_surf,t_frameCount,t_flags);
	}
	public static void g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		t_c.m_ix=t_ix;
		t_c.m_iy=t_iy;
		t_c.m_jx=t_jx;
		t_c.m_jy=t_jy;
		t_c.m_tx=t_tx;
		t_c.m_ty=t_ty;
		// For example, after g_Translate(5,0) from identity tx is 5, so m_tformed becomes 1.
		t_c.m_tformed=(t_ix!=1.0f || t_iy!=0.0f || t_jx!=0.0f || t_jy!=1.0f || t_tx!=0.0f || t_ty!=0.0f) ? 1 : 0;
		// Marks the matrix as changed; g_DrawImage2 calls p_Validate before each draw.
		t_c.m_matDirty=1;
	}
	// Applies the given transform before the current one.
	public static void g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		// Example: with the current matrix a translate by (10,20), g_Scale(2,2) gives ix=2, jy=2
		// with tx and ty still 10 and 20, so points are scaled first and then moved.
		g_SetMatrix(t_ix*t_c.m_ix+t_iy*t_c.m_jx,t_ix*t_c.m_iy+t_iy*t_c.m_jy,t_jx*t_c.m_ix+t_jy*t_c.m_jx,t_jx*t_c.m_iy+t_jy*t_c.m_jy,t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx,t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty);
	}
	public static void g_Translate(float t_x,float t_y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	public static void g_Scale(float t_x,float t_y){
		g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	public static void g_Rotate(float t_angle){
		float t_cos=(float)Math.cos(Math.toRadians(t_angle));
		float t_sin=(float)Math.sin(Math.toRadians(t_angle));
		// For 90 degrees this gives ix≈0, iy=-1, jx=1, jy≈0, so the x axis maps to (0,-1), which
		// points up on a y-down screen.
		g_Transform(t_cos,-t_sin,t_sin,t_cos,0.0f,0.0f);
	}
	public static void g_PushMatrix(){
		c_GraphicsContext t_c=g_context;
		float[] t_s=t_c.m_matrixStack;
		int t_sp=t_c.m_matrixSp;
		t_s[t_sp]=t_c.m_ix;
		t_s[t_sp+1]=t_c.m_iy;
		t_s[t_sp+2]=t_c.m_jx;
		t_s[t_sp+3]=t_c.m_jy;
		t_s[t_sp+4]=t_c.m_tx;
		t_s[t_sp+5]=t_c.m_ty;
		// Each push takes six floats at m_matrixSp; a pop needs a matching earlier push, as
		// g_DrawImage2 pairs them.
		t_c.m_matrixSp=t_sp+6;
	}
	public static void g_PopMatrix(){
		c_GraphicsContext t_c=g_context;
		int t_sp=t_c.m_matrixSp-6;
		float[] t_s=t_c.m_matrixStack;
		g_SetMatrix(t_s[t_sp],t_s[t_sp+1],t_s[t_sp+2],t_s[t_sp+3],t_s[t_sp+4],t_s[t_sp+5]);
		t_c.m_matrixSp=t_sp;
	}
	public static void g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		// Outside g_BeginRender and g_EndRender only the context changes, and g_BeginRender then
		// resets colour to white, so colour set between frames does not carry into the next one.
		if(g_renderDevice!=null){
			g_renderDevice.SetColor(t_r,t_g,t_b);
		}
	}
	public static void g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		if(g_renderDevice!=null){
			g_renderDevice.SetAlpha(t_alpha);
		}
	}
	public static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	public static void g_Cls(float t_r,float t_g,float t_b){
		// Uses g_renderDevice directly, so this works only inside a frame.
		g_renderDevice.Cls(t_r,t_g,t_b);
	}
	public static void g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		// t_frame must be a valid index into the image's frames.
		c_Frame t_f=t_image.m_frames[t_frame];
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		// Shifting by minus the handle last puts the image's handle point (m_tx,m_ty) at (x,y) and
		// makes it the pivot for rotation and scale; with handle (16,16) and scale 2, image pixel
		// (16,16) lands exactly on (x,y).
		g_Translate(-t_image.m_tx,-t_image.m_ty);
		g_context.p_Validate();
		// Copies the frame's width by height rectangle, starting at its source offset (m_x,m_y),
		// to the local origin.
		g_renderDevice.DrawSurface2(t_image.m_surface,0.0f,0.0f,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height);
		g_PopMatrix();
	}
	public static void g_BeginRender(){
		g_renderDevice=g_device;
		// Resetting the stack pointer drops any pushes left unpopped by the previous frame.
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
	}
	public static void g_EndRender(){
		// From here on g_SetColor and g_SetAlpha only update the context.
		g_renderDevice=null;
	}
}
