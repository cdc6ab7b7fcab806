/*
 * Draws one image (at frame m__frameIndex) scaled to the node's size, with an optional tint and
 * mirroring, then draws its children on top. Size and image scale stay linked: p_setSize works out
 * the scale factors from the image's dimensions, and p_setImage resets the node to the image's
 * natural size. Constructors set the image and the frame timing fields. p_draw saves and restores
 * the matrix and alpha, so children and siblings are not affected.
 */
package com.valnomex.tower.premium;

class c_Sprite extends c_Node2d {
	c_Image m__image = null;
	float m__imgScaleX = 1.0f;
	float m__imgScaleY = 1.0f;
	int m__firstFrame = 0;
	float m__frameDelay = 0.0f;
	boolean m__isLooping = true;
	boolean m__mustRestoreOriginal = false;
	boolean m__hasCustomColor = false;
	int[] m__color = new int[3];

	@Override
	public final void p_setSize(float width, float height, boolean proportionalResize, boolean skipSignal) {
		super.p_setSize(width, height, proportionalResize, skipSignal);
		// e.g. a 64-wide image sized to 32 gives m__imgScaleX 0.5; with no image set the scales
		// keep their last values.
		if (this.m__image != null) {
			this.m__imgScaleX = width / this.m__image.p_Width();
			this.m__imgScaleY = height / this.m__image.p_Height();
		}
	}

	boolean m_mirrorY = false;

	boolean m_mirrorX = false;

	int m__frameIndex = 0;

	public final void p_setImage(c_Image img, boolean proportionalResize, boolean skipSignal) {
		this.m__image = img;
		// Scales are computed from the width and height passed, so after this call both are 1.0.
		this.p_setSize(img.p_Width(), img.p_Height(), proportionalResize, skipSignal);
	}

	public final c_Sprite m_Sprite_new(c_Image img) {
		super.m_Node2d_new();
		this.p_setImage(img, true, true);
		return this;
	}

	public final void p_setFPS(float framesPerSecond) {
		// Gives the frame delay in milliseconds; 20 frames per second gives 50.
		this.m__frameDelay = 1000.0f / framesPerSecond;
	}

	public final c_Sprite m_Sprite_new2(c_Image img, float framesPerSecond, int firstFrame, boolean isLooping, boolean discardCustomImage) {
		super.m_Node2d_new();
		this.p_setImage(img, true, true);
		this.m__firstFrame = firstFrame;
		this.p_setFPS(framesPerSecond);
		this.m__isLooping = isLooping;
		this.m__mustRestoreOriginal = discardCustomImage;
		return this;
	}

	public final c_Sprite m_Sprite_new3() {
		super.m_Node2d_new();
		return this;
	}

	@Override
	public final void p_setColor(int red, int green, int blue) {
		this.m__hasCustomColor = true;
		this.m__color[0] = red;
		this.m__color[1] = green;
		this.m__color[2] = blue;
		if (this.p_visible()) {
			bb_director.g_invalidated = true;
		}
	}

	/**
	 * Stores white and then drops the flag, so p_draw skips SetColor entirely.
	 */
	public final void p_clearColor() {
		this.p_setColor(255, 255, 255);
		this.m__hasCustomColor = false;
		if (this.p_visible()) {
			bb_director.g_invalidated = true;
		}
	}

	@Override
	public final void p_setColor2(int[] rgb) {
		// Any array not of length 3, including an empty one, clears the tint instead.
		if (bb_std_lang.length(rgb) == 3) {
			this.p_setColor(rgb[0], rgb[1], rgb[2]);
		} else {
			this.p_clearColor();
		}
	}

	@Override
	public final void p_draw() {
		if (p_visible()) {
			bb_graphics.g_PushMatrix();
			float t_prevAlpha = bb_graphics.g_GetAlpha();
			bb_graphics.g_SetAlpha(this.p_alpha());
			bb_graphics.g_Translate(this.p_x(), this.p_y());
			bb_graphics.g_Rotate(this.p_angle());
			if ((this.m_mirrorX) || (this.m_mirrorY)) {
				// mirror around the sprite's centre
				bb_graphics.g_PushMatrix();
				// Offset from the anchor point to the sprite's centre; width 100 with anchor 0
				// gives 50. The code translates there, flips, then translates back.
				float t_midX = p_width() * (0.5f - p_anchorX());
				float t_midY = p_height() * (0.5f - p_anchorY());
				bb_graphics.g_Translate(t_midX, t_midY);
				// m_mirrorX negates the y axis and m_mirrorY negates the x axis; setting both
				// negates both.
				if (this.m_mirrorX) {
					bb_graphics.g_Transform(1.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f);
				}
				if (this.m_mirrorY) {
					bb_graphics.g_Transform(-1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f);
				}
				bb_graphics.g_Translate(-t_midX, -t_midY);
			}
			// Set on every draw, so the image is positioned by the node's current anchor, in image
			// pixels.
			this.m__image.p_SetHandle(this.m__image.p_Width() * p_anchorX(), this.m__image.p_Height() * p_anchorY());
			if (this.m__hasCustomColor) {
				bb_graphics.g_SetColor(this.m__color[0], this.m__color[1], this.m__color[2]);
			}
			bb_graphics.g_DrawImage2(this.m__image, 0.0f, 0.0f, 0.0f, this.m__imgScaleX, this.m__imgScaleY, this.m__frameIndex);
			if (this.m__hasCustomColor) {
				// Resets to white so later drawing is not tinted.
				bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
			}
			if ((this.m_mirrorX) || (this.m_mirrorY)) {
				bb_graphics.g_PopMatrix();
			}
			// The mirror matrix was already popped, so children are not mirrored; they are placed
			// relative to the node's top-left corner.
			bb_graphics.g_Translate(-p_width() * p_anchorX(), -p_height() * p_anchorY());
			for (int i = 0; i < m_children.p_Size(); i++) {
				m_children.p_Get2(i).p_draw();
			}
			bb_graphics.g_SetAlpha(t_prevAlpha);
			bb_graphics.g_PopMatrix();
		}
	}
}
