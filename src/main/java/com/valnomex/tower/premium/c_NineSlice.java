package com.valnomex.tower.premium;

/**
 * Draws an image stretched to the node's size as nine parts: the corners keep their source size
 * (shrunk together when the node is smaller than the insets), the edges stretch along one axis and
 * the centre along both. Tinted by the node's colour.
 */
class c_NineSlice extends c_Node2d{
	c_Image[] m_parts=new c_Image[9];
	int[] m_slices=null;
	public final c_NineSlice m_NineSlice_new(c_Image t_image,int[] t_slices,boolean t_flag){
		super.m_Node2d_new();
		m_slices=t_slices;
		int[] t_xs=new int[]{0,t_slices[0],t_image.p_Width()-t_slices[2],t_image.p_Width()};
		int[] t_ys=new int[]{0,t_slices[1],t_image.p_Height()-t_slices[3],t_image.p_Height()};
		for(int t_r=0;t_r<3;t_r=t_r+1){
			for(int t_c=0;t_c<3;t_c=t_c+1){
				int t_w=t_xs[t_c+1]-t_xs[t_c];
				int t_h=t_ys[t_r+1]-t_ys[t_r];
				if(t_w>0 && t_h>0){
					c_Image t_part=t_image.p_GrabImage(t_xs[t_c],t_ys[t_r],t_w,t_h,1,c_Image.m_DefaultFlags);
					t_part.p_SetHandle(0.0f,0.0f);
					m_parts[t_r*3+t_c]=t_part;
				}
			}
		}
		p_setSize((float)t_image.p_Width(),(float)t_image.p_Height(),true,true);
		return this;
	}
	@Override
	public final void p_draw(){
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_prevAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(p_alpha());
		bb_graphics.g_Translate(p_x(),p_y());
		bb_graphics.g_Rotate(p_angle());
		bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
		bb_graphics.g_SetColor((float)m__rgb[0],(float)m__rgb[1],(float)m__rgb[2]);
		float t_k=bb_math.g_Min2(1.0f,bb_math.g_Min2(p_width()/(float)(m_slices[0]+m_slices[2]),p_height()/(float)(m_slices[1]+m_slices[3])));
		float[] t_xs=new float[]{0.0f,m_slices[0]*t_k,p_width()-m_slices[2]*t_k,p_width()};
		float[] t_ys=new float[]{0.0f,m_slices[1]*t_k,p_height()-m_slices[3]*t_k,p_height()};
		// The inner edges go on whole device pixels, so neighbouring parts meet without a seam.
		c_GraphicsContext t_m=bb_graphics.g_context;
		for(int t_i=1;t_i<3;t_i=t_i+1){
			t_xs[t_i]=((float)Math.round(t_xs[t_i]*t_m.m_ix+t_m.m_tx)-t_m.m_tx)/t_m.m_ix;
			t_ys[t_i]=((float)Math.round(t_ys[t_i]*t_m.m_jy+t_m.m_ty)-t_m.m_ty)/t_m.m_jy;
		}
		for(int t_i=0;t_i<9;t_i=t_i+1){
			c_Image t_part=m_parts[t_i];
			if(t_part!=null){
				int t_c=t_i%3;
				int t_r=t_i/3;
				bb_graphics.g_DrawImage2(t_part,t_xs[t_c],t_ys[t_r],0.0f,(t_xs[t_c+1]-t_xs[t_c])/(float)t_part.p_Width(),(t_ys[t_r+1]-t_ys[t_r])/(float)t_part.p_Height(),0);
			}
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_SetAlpha(t_prevAlpha);
		bb_graphics.g_PopMatrix();
	}
}
