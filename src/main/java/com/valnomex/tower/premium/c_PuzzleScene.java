/*
 * Runs one word-puzzle screen. The constructor lays out the background, header, word list, theme
 * strip, hint and shuffle buttons, extra-word strip and letter grid from top to bottom, then
 * starts the puzzle. Input goes through p_receiveInput: any visible popup comes first, then the
 * buttons, then the grid. The grid reports back through the c_IPuzzleScene callbacks, and popups
 * report through p_onButtonPressed. Coins are kept in the shared currency manager and are spent on
 * hints or earned by solving, but in replay mode nothing is charged, earned or saved. Leaving goes
 * through p_exitScene2, which may first show a dialog on a countdown of exits.
 */
package com.valnomex.tower.premium;

/**
 * Acts both as the scene and as the callback target that grid, popups and dialogs are given
 * through `this`.
 */
class c_PuzzleScene extends c_Scene implements c_IPuzzleScene, c_IDialogCallback /* Implements */
{
		
	c_RateUsDialog		m_rateUsDialog =null;
	c_PuzzleData		m_currentPuzzle =null;
	/**
	 * True when the puzzle was already solved on entry; guards every coin change and state save
	 * below.
	 */
	boolean 			m_isReplay =false;
	c_Shade				m_clueShade =null;
	c_Shade				m_dlgShade =null;
	c_HeaderArea		m_headerArea =null;
	c_WordListArea		m_wordArea =null;
	c_ThemeArea			m_themeArea =null;
	c_HelpButton		m_helpButton =null;
	c_HelpButton		m_shuffleButton =null;
	c_ExtraWordArea		m_extraWordArea =null;
	c_GridArea			m_grid =null;
	/**
	 * Six emitters: indices 0 to 3 are fired together by p_showNextButton, and 4 and 5 are added
	 * at a different layer.
	 */
	c_Emitter[]			m_starEmitters =new c_Emitter[6];
	c_TextPopup			m_noSolutionPopup =null;
	c_TextPopup			m_instructionsPopup =null;
	c_TextPopup			m_bonusPopup =null;
	c_TextPopup			m_msgPopup =null;
	c_PurchaseDialog	m_purchaseDialog =null;
	c_AdDialog			m_adDialog =null;
	c_NineSliceButton	m_nextButton =null;
	c_Label				m_msgLabel =null;

	public final c_PuzzleScene m_PuzzleScene_new( final c_PuzzleData puzzle ) {
		super.m_Scene_new();

		this.m_currentPuzzle = puzzle;

		// The solved status is read before it is cleared, so a replay starts the puzzle as
		// unsolved but remembers not to pay out again.
		this.m_isReplay = puzzle.p_isSolved();

		if ( this.m_isReplay ) {
			m_currentPuzzle.p_clearSolvedStatus();
		}

		int levelIndex = m_currentPuzzle.m_puzzleConfig.m_levelIndex;

		// Backgrounds cycle through 40 images, so level index 41 gives 41 % 40 + 1 = image 2.
		c_Sprite bgSprite = new c_Sprite().m_Sprite_new( bb_graphics.g_LoadImage( "images/bg/"+String.valueOf( (levelIndex % 40)+1 )+".jpg", 1, c_Image.m_DefaultFlags ) );

		// Taking the larger ratio makes the image cover the whole scene and crop the overflow; a
		// 1000x1000 image on a 1000x2000 scene gives max(1, 2) = 2.
		float scale = bb_math.g_Max2( p_width() / bgSprite.p_width(), p_height() / bgSprite.p_height() );
		bgSprite.p_resizeBy2( scale, true, true );

		bgSprite.p_setPosition( p_width() * 0.5f, p_height() * 0.5f );

		p_addChild( bgSprite );

		m_clueShade=new c_Shade().m_Shade_new( true );
		m_clueShade.p_setSize( p_width(), p_height(), true, true );
		m_clueShade.p_setPosition( p_width() * 0.5f, p_height() * 0.5f );
		this.p_addChild2( m_clueShade, 6 );
		m_clueShade.p_visible2( false );

		m_dlgShade=new c_Shade().m_Shade_new( true );
		m_dlgShade.p_setSize( p_width(), p_height(), true, true );
		m_dlgShade.p_setPosition( p_width() * 0.5f, p_height() * 0.5f );
		this.p_addChild2( m_dlgShade, 8 );
		m_dlgShade.p_visible2( false );

		// populate header
		m_headerArea=new c_HeaderArea().m_HeaderArea_new( p_width(), p_safeHeight() * 0.065f, this );

		m_headerArea.p_setAnchorPoint( 0.0f, 0.0f );
		m_headerArea.p_setPosition( 0, p_safeTopY() );
		p_addChild( m_headerArea );

		m_headerArea.p_init5( levelIndex, bb_.g_puzzleManager.p_getSolvedCount( levelIndex, null ), "" );

		// word list
		float PAD =( p_safeHeight() * 0.018f );

		// Narrow screens get a wider menu: 720/1280 = 0.5625 is below 0.60, so 94% of the width is
		// used instead of 90%.
		float menuWidth =( p_width() / p_height() < 0.60f ) ? p_width() * 0.94f : p_width() * 0.9f;
		m_wordArea=new c_WordListArea().m_WordListArea_new( menuWidth, p_safeHeight() * 0.075f );
		m_wordArea.p_setAnchorPoint( 0.5f, 0.0f );
		m_wordArea.p_setPosition( p_width() * 0.5f, m_headerArea.p_bottom() + PAD * 0.5f );
		p_addChild( m_wordArea );

		// theme
		m_themeArea=new c_ThemeArea().m_ThemeArea_new( p_width() * 0.5f, p_safeHeight() * 0.060f );
		m_themeArea.p_setAnchorPoint( 0.5f, 0.0f );
		m_themeArea.p_setPosition( p_width() * 0.5f, m_wordArea.p_bottom() + PAD * 1.5f );
		p_addChild( m_themeArea );

		// buttons
		m_helpButton=new c_HelpButton().m_HelpButton_new( 0 );
		// Both side buttons are scaled to 1.15 times the theme strip height, so they stay in
		// proportion on any screen.
		float NEW_HELP_HEIGHT = ( m_themeArea.p_height() * 1.15f );
		float helpScale = NEW_HELP_HEIGHT / m_helpButton.p_height();
		m_helpButton.p_resizeBy2( helpScale, true, true );
		// With its centre 0.65 of its own width past the theme's right edge, the button's left
		// edge sits 0.15 of its width clear of the strip; the shuffle button mirrors this on the
		// left.
		m_helpButton.p_setPosition( m_themeArea.p_right() + m_helpButton.p_width() * 0.65f, m_themeArea.p_centerY() );
		p_addChild( m_helpButton );

		m_shuffleButton=new c_HelpButton().m_HelpButton_new( 1 );
		float NEW_SHUFFLE_HEIGHT = ( m_themeArea.p_height() * 1.15f );
		float shuffleScale = NEW_SHUFFLE_HEIGHT / m_shuffleButton.p_height();
		m_shuffleButton.p_resizeBy2( shuffleScale, true, true );
		m_shuffleButton.p_setPosition( m_themeArea.p_left()-( m_shuffleButton.p_width() * 0.65f ), m_themeArea.p_centerY() );
		p_addChild( m_shuffleButton );
		
		// extra word
		m_extraWordArea=new c_ExtraWordArea().m_ExtraWordArea_new( menuWidth, ( p_safeHeight() * 0.04f ) );
		// Anchored at its bottom edge, so it hangs one PAD above the safe bottom, and the grid can
		// be sized against its top.
		m_extraWordArea.p_setAnchorPoint( 0.5f, 1.0f );
		m_extraWordArea.p_setPosition( p_width() * 0.5f, p_safeBottomY()-( PAD ) );
		p_addChild( m_extraWordArea );

		// grid
		float NEW_GRID_TOP = ( m_themeArea.p_bottom() ) + PAD;
		float NEW_GRID_BOTTOM = ( m_extraWordArea.p_top() )-( PAD );

		// The grid takes all the height between theme and extra-word strip less a PAD on each
		// side; for example, theme bottom 400, strip top 1400 and PAD 27 give a top of 427 and a
		// height of 946.
		m_grid=new c_GridArea().m_GridArea_new( menuWidth, NEW_GRID_BOTTOM-( NEW_GRID_TOP ),
			 this );

		m_grid.p_setAnchorPoint( 0.5f, 0.0f );
		m_grid.p_setPosition( p_width() * 0.5f, NEW_GRID_TOP );
		p_addChild( m_grid );

		for ( int s=0; s < bb_std_lang.length( m_starEmitters ); s=s+1 ) {

			m_starEmitters[s]=new c_Emitter().m_Emitter_new( bb_director.g_imagePool.p_getCached( "images/star.png", "", 1, c_Image.m_DefaultFlags ), null, null, true );
			m_starEmitters[s].p_setParticleSize( p_height() * 0.030f, 0.25f );
			m_starEmitters[s].p_setFadeRate( -0.5f, 0.1f );
			m_starEmitters[s].p_setEmissionRate( 2000.0f, 0.0f );
			m_starEmitters[s].m_maxEmittedParticles=20;
			m_starEmitters[s].m_emissionAngleVar=180.0f;
			m_starEmitters[s].p_setParticleSpeed( p_height() * 0.3f, p_height() * 0.01f );
			m_starEmitters[s].p_setFriction( 0.9f );
			m_starEmitters[s].p_setParticleAngularVelocity(0,90);
			m_starEmitters[s].p_setParticleGrowthRate2( -p_height() * 0.02f);
			m_starEmitters[s].p_setParticleLifespan( 2, 0 );
			m_starEmitters[s].m_particleAngleVar=180.0f;

			if ( s < 4 ) {
				p_addChild2( m_starEmitters[s], 8 );
			}else{
				p_addChild2( m_starEmitters[s], 5 );
			}

			// Particles are cached up front, presumably so the first burst need not allocate;
			// fewer than the 20-particle cap.
			m_starEmitters[s].p_cacheParticles( 15 );
		}

		// Runs last because it reads the grid, word and theme areas built above.
		p_startPuzzle();

		return this;
	}

	/**
	 * Builds the bare scene only; every area field stays null, so the methods here that touch
	 * m_grid or the buttons need the full constructor.
	 */
	public final c_PuzzleScene m_PuzzleScene_new2() {
		super.m_Scene_new();
		return this;
	}

	/**
	 * Leaves the header untouched, so it still takes input while the puzzle areas are locked.
	 */
	public final void p_lockPuzzleAreas( boolean locked ) {
		m_grid.p_setLocked( locked );
		m_helpButton.m_isLocked=locked;
		m_shuffleButton.m_isLocked=locked;
		m_themeArea.m_isLocked=locked;
	}

	public final void p_startPuzzle() {
		// The preference key holds the UI language id, so the rules popup is shown once per
		// language.
		String tutName="tut"+String.valueOf( bb_director.g_uiLanguageId );
		boolean showTutMsg=!bb_director.g_sharedPreferences.p_GetItem5( tutName, false );
		m_grid.p_initWith2( m_currentPuzzle, m_isReplay, showTutMsg );
		m_wordArea.p_initWith( m_currentPuzzle );
		m_themeArea.p_initWith( m_currentPuzzle );
		
		c_PointInt hintPos=new c_PointInt().m_PointInt_new();
		// If no next hint position exists, the puzzle has no move left, and the no-solution popup
		// is shown instead of unlocking the areas.
		boolean foundTurn=m_currentPuzzle.p_fillNextHintLetterPos( hintPos )!=0;
		if ( foundTurn==false ) {
			m_noSolutionPopup=p_showPopup2( m_noSolutionPopup, c_TextManager.m_noMovesHeader[bb_director.g_uiLanguageId], c_TextManager.m_noMovesMessage[bb_director.g_uiLanguageId], 15, 0.4f, 0.4f );
		}else{
			if ( showTutMsg ) {
				// The rules popup is given a null callback, so its buttons never reach
				// p_onButtonPressed.
				if ( m_instructionsPopup==null ) {
					m_instructionsPopup=new c_TextPopup().m_TextPopup_new( p_safeHeight() * 0.43f, p_safeHeight() * 0.53f, c_UIText.m_rules[bb_director.g_uiLanguageId], c_TextManager.m_helpText[bb_director.g_uiLanguageId], null, 0.035f );
					m_instructionsPopup.p_setPosition( p_width() * 0.5f, p_safeTopY() + p_safeHeight() * 0.5f );
					this.p_addChild2( m_instructionsPopup, 14 );

					m_instructionsPopup.p_show( true );

					// Committed at once, so the tutorial is not shown again even if the app stops
					// before a normal save.
					bb_director.g_sharedPreferences.p_AddPrim( tutName, true );
					bb_director.g_sharedPreferences.p_commit();
				}
			}
			
			p_lockPuzzleAreas( false );
		}
	}

	/**
	 * Reuses an existing popup by swapping its text; otherwise creates one, sized as fractions of
	 * the safe height and centred in the safe area. The layer argument applies only on creation.
	 */
	public final c_TextPopup p_showPopup2( c_TextPopup textPopup, String title, String text, int layer, float WID_COEFFICIENT, float HEI_COEFFICIENT ) {
		if ( textPopup !=null ) {
			textPopup.p_setMsg( title, text );
		}else{
			textPopup=new c_TextPopup().m_TextPopup_new( p_safeHeight() * WID_COEFFICIENT, p_safeHeight() * HEI_COEFFICIENT, title, text, this, 0.035f );
			textPopup.p_setPosition( p_width() * 0.5f, p_safeTopY() + p_safeHeight() * 0.5f );
			// Added hidden, so the later p_show(true) performs the reveal on both paths.
			textPopup.p_visible2( false );
			this.p_addChild2( textPopup, layer );
		}

		textPopup.p_show( true );

		return textPopup;
	}

	public final void p_updateCoinCounters() {
		m_headerArea.p_updateBalance( bb_.g_currencyManager.p_getBalance( 0 ),0 );
	}

	public final void p_showRateUsDialog() {
		float relSize=0.4f;
		m_rateUsDialog=new c_RateUsDialog().m_RateUsDialog_new( p_safeHeight() * relSize, p_safeHeight() * relSize, c_UIText.m_bonus[bb_director.g_uiLanguageId], this );
		m_rateUsDialog.p_setPosition( p_width() * 0.5f, p_safeTopY() + p_safeHeight() * 0.5f );
		m_rateUsDialog.p_visible2( false );
		this.p_addChild2( m_rateUsDialog, 11 );
		m_rateUsDialog.p_show( true );
		// A global flag, so the first-choice rating offer in p_showAdOnExit is made at most once
		// while it stays set.
		bb_.g_ratingInvitationShown=true;
	}

	/**
	 * Returns true when a dialog was shown instead of leaving; the dialog's own buttons then
	 * perform the exit.
	 */
	public final boolean p_showAdOnExit() {
		
		// every few exits a rating invitation or an ad is offered
		var exitCount =  bb_director.g_sharedPreferences.p_GetItem3( "PEACD", 8 ) - 1;
		var timeToShowAd = exitCount <= 0;
		exitCount = ( timeToShowAd ) ? 5 : exitCount;

		// The counter is saved before any early return, so exits that show nothing still count
		// down.
		bb_director.g_sharedPreferences.p_AddPrim2( "PEACD", exitCount );
		bb_director.g_sharedPreferences.p_commit();

		if ( !timeToShowAd ) {
			return false;
		}

		// Rating is offered only when the invitation mode is below 2, both store URI parts are
		// non-empty and the player has not rated yet.
		boolean recommendRating=( bb_.g_ratingInvitationMode< 2 && bb_.g_marketUriBase[0].length() > 0 && bb_.g_packageId[0].length() > 0 && !c_BonusManager.m_hasRated() );
		
		// A rating invitation not yet shown takes priority; once shown, the ad dialog is tried
		// first and rating becomes the fallback.
		if ( recommendRating && !bb_.g_ratingInvitationShown ) {
			p_showRateUsDialog();
			return true;
		}

		if ( p_showAdDialog() ) {
			return true;
		}
		
		if ( recommendRating ) {
			p_showRateUsDialog();
			return true;
		}

		return false;
	}

	public final boolean p_showAdDialog() {
		return false;
	}

	public final void p_exitScene2( boolean animated ) {
		// Only animated exits consult the countdown; exits called with false from dialog buttons
		// go straight to the level scene, so closing a dialog cannot reopen one.
		if ( animated && p_showAdOnExit() ){
			return;
		}
		bb_director.g_replaceScene( new c_LevelScene().m_LevelScene_new(), true, true );
	}

	public final  void p_showBackendSignupDialog() {
		
	}

	public final void p_onNextButtonPressed() {
		// The shade, label and button are hidden before leaving, in case a dialog stops the exit.
		this.m_dlgShade.p_show( false );

		if ( m_msgLabel !=null ) {
			m_msgLabel.p_visible2( false );
		}

		if ( m_nextButton !=null ) {
			m_nextButton.p_visible2( false );
		}

		p_exitScene2( true );
	}

	public final void p_addCoins( int amount ) {
		bb_.g_currencyManager.p_addToBalance( 0, amount );
		p_updateCoinCounters();
	}

	public final void p_revealTheme() {
		m_currentPuzzle.m_isClueRevealed=true;
		m_themeArea.p_initWith( m_currentPuzzle );
		if ( !m_isReplay ) {
			m_currentPuzzle.p_saveState( true, false );
		}
	}

	public final void p_revealOneLetter() {
		int balance=bb_.g_currencyManager.p_getBalance( 0 );
		int letterCost=c_CurrencyManager.m_HINT_COST_LETTER;

		boolean hasMoney=balance >=letterCost;
		// In replay, hints are free and need no balance.
		if ( !m_isReplay && !hasMoney ) {
			return;
		}

		// Coins are deducted only if the grid actually revealed a letter, so a failed reveal costs
		// nothing.
		boolean successfullyRevealed = m_grid.p_revealNextLetter();

		if ( successfullyRevealed ) {
			bb_director.g_soundManager.p_playSound( 4, -1, 1 );

			if ( !m_isReplay ) {
				p_addCoins( -letterCost );
				m_currentPuzzle.p_saveState( true, false );
			}
		}

	}

	public final void p_shuffleGrid() {
		int balance=bb_.g_currencyManager.p_getBalance( 0 );
		int shuffleCost=c_CurrencyManager.m_HINT_COST_SHUFFLE;

		boolean hasMoney=balance >=shuffleCost;

		if ( !m_isReplay && !hasMoney ) {
			return;
		}

		if ( m_grid.p_shuffle() && !m_isReplay ) {
			p_addCoins( -shuffleCost );
			// The second save flag is true only while no word has been solved yet.
			this.m_currentPuzzle.p_saveState( true, this.m_currentPuzzle.p_getSolvedCount2()==0 );
		}
	}

	public final boolean p_receiveInput(){
		// Children handled by the base scene get first refusal.
		if ( super.p_receiveInput() ) {
			return true;
		}

		// The first visible popup or dialog takes the input exclusively, even when it returns
		// false, so nothing behind it reacts. Checks run in the order listed.
		if ( m_bonusPopup !=null && m_bonusPopup.p_visible() ) {
			return m_bonusPopup.p_receiveInput();
		}

		if ( m_msgPopup !=null && m_msgPopup.p_visible() ) {
			return m_msgPopup.p_receiveInput();
		}

		if ( m_noSolutionPopup !=null && m_noSolutionPopup.p_visible() ) {
			return m_noSolutionPopup.p_receiveInput();
		}

		if ( m_instructionsPopup !=null && m_instructionsPopup.p_visible() ) {
			return m_instructionsPopup.p_receiveInput();
		}

		if ( m_purchaseDialog !=null && m_purchaseDialog.p_visible() ) {
			return m_purchaseDialog.p_receiveInput();
		}


		if ( m_rateUsDialog !=null && m_rateUsDialog.p_visible() ) {
			return m_rateUsDialog.p_receiveInput();
		}
		if ( m_adDialog !=null && m_adDialog.p_visible() ) {
			return m_adDialog.p_receiveInput();
		}

		// escape key, joystick start button or system back
		if ( bb_input.g_KeyHit( 27 )!=0 || bb_input.g_JoyHit( 6, 0 )!=0 || bb_director.g_activity.p_isBackPressed( false ) ) {
			p_exitScene2( true );
			return true;
		}

		if ( bb_input.g_TouchHit( 0 )!=0 ) {

			if ( m_nextButton !=null && m_nextButton.p_visible() ) {

				if ( m_nextButton.p_containsPoint( bb_input.g_TouchX( 0 ), bb_input.g_TouchY( 0 ) ) ) {
					bb_director.g_soundManager.p_playSound( 0, -1, 1 );

					this.p_onNextButtonPressed();
					return true;
				}

				// While the next button is up, a touch elsewhere is dropped and grid input is
				// skipped entirely.
				return false;// skip grid processing while the next button is shown
			}

			if ( m_helpButton.p_receiveInput() ) {
				this.p_revealOneLetter();
				return true;
			}
			
			if ( m_shuffleButton.p_receiveInput() ) {
				this.p_shuffleGrid();
				return true;
			}

			if ( m_headerArea.p_receiveInput() ) {
				return true;
			}

			// Unlike the buttons, a theme press does not return, so the grid still receives this
			// input.
			if ( m_themeArea.p_receiveInput() ) {
				this.p_revealTheme();
			}
		}

		if ( m_grid.p_receiveInput() ) {
			return true;
		}

		return false;
	}

	public final boolean p_onResume(){

		// Only when the bonus is granted are the counters refreshed and the popup shown, and the
		// popup is not rebuilt while it is already visible.
		if ( c_BonusManager.m_processBonusAlarm( 1 ) ) {
			p_updateCoinCounters();

			if ( m_bonusPopup==null || !m_bonusPopup.p_visible() ) {
				String text=c_TextManager.m_notificationTitle[bb_director.g_uiLanguageId] + ":\n";
				text=text + String.valueOf( c_BonusManager.m_PERIODIC_BONUS_COINS ) + " " + c_UIText.m_coins[bb_director.g_uiLanguageId] + "\n";
				text=text + c_UIText.m_thankYou[bb_director.g_uiLanguageId];
				m_bonusPopup=p_showPopup2( m_bonusPopup, c_UIText.m_bonus[bb_director.g_uiLanguageId], text, 16, 0.4f, 0.3f );
			}
		}

		// The bonus check runs before the base resume logic.
		return super.p_onResume();
	}

	public final void p_fireEmitter( int emitterIndex, float x, float y, float delay ) {
		m_starEmitters[emitterIndex].p_setPosition( x, y );
		// Resetting the count lets the 20-particle burst play again on each fire.
		m_starEmitters[emitterIndex].m_emittedParticleCount=0;
		m_starEmitters[emitterIndex].p_setStartDelay( delay );
		m_starEmitters[emitterIndex].m_emitting=true;
	}

	public final void p_showNextButton() {
		
		for ( int s=0; s <= 3; s=s+1 ) {
			// Bursts are placed at random points and staggered by 0.25 seconds: 0, 0.25, 0.5 and
			// 0.75.
			p_fireEmitter( s, bb_random.g_Rnd3( p_width() ), bb_random.g_Rnd3( p_height() ), s * 0.25f );
		}

		m_dlgShade.p_show( true );

		bb_director.g_soundManager.p_playSound( 1, -1, 1 );

		// The random value below 4 is truncated to an index into the bravo texts.
		String message=c_UIText.m_bravoText[bb_director.g_uiLanguageId][(int)bb_random.g_Rnd3( 4 )];

		if ( this.m_msgLabel==null ) {
			this.m_msgLabel=new c_Label().m_Label_new( message, bb_uigraphics.g_boldFont, 1.0f, 1, false, false, 0, 0, "" );
			this.p_addChild2( m_msgLabel, 9 ); 
		}else{
			m_msgLabel.p_visible2( true );
			m_msgLabel.p_setText2( message, "" );
		}

		float scaleX=( p_width() * 0.8f ) / m_msgLabel.p_width();
		float scaleY=( p_safeHeight() * 0.08f )/ m_msgLabel.p_height();
		// The smaller scale fits the label within both limits; a 400x100 label with a width of
		// 1000 and a safe height of 1500 gives min(800/400, 120/100) = 1.2.
		float drawScale=bb_math.g_Min2( scaleX, scaleY );
		m_msgLabel.p_resizeBy2( drawScale, true, true );
		m_msgLabel.p_setPosition( p_width() * 0.5f, p_safeTopY() + p_safeHeight() * 0.35f );

		float msgBottom=m_msgLabel.p_bottom();

		if ( m_nextButton==null ) {
			float NEXT_BUTTON_HEIGHT=( p_safeHeight() * 0.08f );
			// Width is five times the height, capped at half the screen: a height of 120 gives
			// min(600, 500) = 500 on a 1000-wide screen.
			float NEXT_BUTTON_WIDTH=bb_math.g_Min2( NEXT_BUTTON_HEIGHT * 5.0f, p_width() * 0.5f );

			m_nextButton=new c_NineSliceButton().m_NineSliceButton_new( c_UIText.m_nxt[bb_director.g_uiLanguageId], bb_uigraphics.g_boldFont, bb_std_lang.emptyIntArray, bb_std_lang.emptyIntArray, bb_director.g_imagePool.p_getCached( "images/square_rounded.png", "", 1, c_Image.m_DefaultFlags ), c_ImageManager.m_SQUARE_ROUNDED_SLICES, true, 0.5f, 0.8f );

			m_nextButton.p_setColor2( c_ImageManager.m_COLOR_D_RED );

			m_nextButton.p_setSize( NEXT_BUTTON_WIDTH, NEXT_BUTTON_HEIGHT, true, true );

			p_addChild2( m_nextButton, 9 );

		}else{
			m_nextButton.p_visible2( true );
		}

		// The button is positioned again on every show, because the label's bottom depends on the
		// new message.
		m_nextButton.p_setPosition( p_width() * 0.5f, msgBottom+ ( m_nextButton.p_height() * 1.25f ) );
	}

	//c_IPuzzleScene

	public final void p_onWordSolved( c_WordData wordData ) {
		m_wordArea.p_addWord( wordData.m_word );

		// Unfinished puzzles are saved after each word; the rest of the method runs only for the
		// final word.
		if ( m_currentPuzzle.p_isSolved() == false ){
			if ( !m_isReplay ) {
				m_currentPuzzle.p_saveState( true, false );
			}
			return;
		}

		if ( !m_isReplay ) {
			int reward=c_BonusManager.m_COINS_FOR_SOLVED_PUZZLE;
			p_addCoins( reward );
			
			int levelIndex=m_currentPuzzle.m_puzzleConfig.m_levelIndex;
			// The level counts as complete once the solved count, which is given the current
			// puzzle, reaches the level's puzzle count; the next level is then unlocked.
			boolean isLevelCompleted = bb_.g_puzzleManager.p_getPuzzleCount( levelIndex ) <= bb_.g_puzzleManager.p_getSolvedCount( levelIndex, m_currentPuzzle );

			int nextLevel = levelIndex + 1;

			if ( isLevelCompleted ) {
				c_ProgressManager.m_unlockLevel( nextLevel );
			}

			m_currentPuzzle.p_saveState( true, false );
		}
		
		// The celebration and next button appear in replay too; only the reward and saving are
		// skipped.
		this.p_showNextButton();
	}

	/**
	 * After the grid collapses, looks for a remaining move. A dead end shows the no-moves popup
	 * and leaves the areas as they were; otherwise the areas are unlocked.
	 */
	public final void p_onGridCollapseFinished() {
		if ( m_currentPuzzle.p_isSolved() ) {
			return;
		}
		
		c_PointInt hintPos=new c_PointInt().m_PointInt_new();
		boolean foundTurn=m_currentPuzzle.p_fillNextHintLetterPos( hintPos )!=0;
		if ( foundTurn==false ) {
			m_noSolutionPopup=p_showPopup2( m_noSolutionPopup, c_TextManager.m_noMovesHeader[bb_director.g_uiLanguageId], c_TextManager.m_noMovesMessage[bb_director.g_uiLanguageId], 15, 0.4f, 0.4f );
		}else{
			p_lockPuzzleAreas( false );
		}
	}

	public final void p_onGridHighlightUpdate( String word ) {
		// An empty word means the highlight was cleared, so the theme strip goes back to the clue.
		if ( word.length() > 0 ) {
			m_themeArea.p_showWord( word );
		}else{
			m_themeArea.p_hideWord();
		}
	}

	public final void p_onExtraWord( String word ) {
		m_extraWordArea.p_showMessage( word );
	}

	/**
	 * Repeated words get the same feedback as extra words.
	 */
	public final void p_onRepeatedWord( String word ) {
		this.p_onExtraWord( word );
	}

	//c_IDialogCallback
	public final void p_onButtonPressed( c_Popup sender, int buttonIndex ) {
		if ( sender==m_rateUsDialog ) {
			if ( buttonIndex==0 ) {
				c_BonusManager.m_setRated( true );
				p_addCoins( c_BonusManager.m_COINS_FOR_RATING );
				if ( bb_.g_marketUriBase[0].length() > 0 && bb_.g_packageId[0].length() > 0 ) {
					bb_utilities.g_launchBrowser( bb_.g_marketUriBase[0] + bb_.g_packageId[0] );
				}
			}
			// Any button on the rating dialog leaves the scene, skipping the exit countdown; only
			// button 0 marks the rating, grants coins and opens the store page when both URI parts
			// exist.
			this.p_exitScene2( false );
		}else if ( sender==this.m_adDialog  ) {
			if ( buttonIndex==0 ) {
				bb_.g_adManager.p_setAdClicked();
				// Coins are added only for a positive ad reward.
				if ( bb_.g_adManager.p_adCoins() > 0 ) {
					p_addCoins( bb_.g_adManager.p_adCoins() );
				}
				bb_utilities.g_launchBrowser( bb_.g_marketUriBase[0] + bb_.g_adManager.p_appId() );
			}else if ( buttonIndex==1 ) {
				bb_.g_adManager.p_snoozeAd();
			}
			this.p_exitScene2( false );
		}else if ( sender==m_noSolutionPopup ) {
			// Dismissing the no-moves popup restarts the puzzle from a cleared word list, saves
			// outside replay and unlocks the areas.
			m_wordArea.p_clear();
			m_grid.p_restartPuzzle();
			if ( !m_isReplay ) {
				m_currentPuzzle.p_saveState( true, false );
			}
			p_lockPuzzleAreas( false );
		}
	}

	/**
	 * The shade and the area lock always change together, so the puzzle cannot be played under a
	 * dialog.
	 */
	public final void p_showDialogShade( boolean show ) {
		m_dlgShade.p_show( show );

		p_lockPuzzleAreas( show );
	}

}
