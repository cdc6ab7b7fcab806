/*
 * Fills the program's global data before any frame runs: localized UI text tables, fixed lookup
 * tables for Base64, bit strings and colours, the cipher key, store identifiers and
 * rating-invitation flags. It then builds the currency, puzzle and ad managers.
 * AppActivity.onCreate calls bbInit and then bbMain, and the game starts later, once the window is
 * attached. All of these statics are therefore set before the first update or render.
 */
package com.valnomex.tower.premium;

class bb_{
	static c_AdManager g_adManager;
	static c_CurrencyManager g_currencyManager;
	/**
	 * Each of these two holds a single entry, set in bbInit.
	 */
	static String[] g_marketUriBase;
	static String[] g_packageId;
	static c_PuzzleManager g_puzzleManager;
	/**
	 * Reset in bbInit to mode 0 with the invitation not yet shown.
	 */
	static int g_ratingInvitationMode;
	static boolean g_ratingInvitationShown;
	static c_BitmapFont g_thinFont;
	public static int bbInit(){
		// Every localized table below has ten entries in the order of bb_director.g_langCodesLong
		// (en, de, ru, fr, es, it, pt, zh, ja, ko), so one language index picks the matching word
		// from each table. For example, index 2 gives the Russian "ОК" here, and m_language at
		// that index names the language itself.
		c_UIText.m_ok=new String[]{"OK","OK","ОК","OK","OK","OK","OK","确定","OK","확인"};
		c_UIText.m_close=new String[]{"Close","Schließen","Закрыть","Fermer","Cerrar","Chiudi","Fechar","关闭","閉じる","닫기"};
		c_UIText.m_rate=new String[]{"Rate","Bewerten","Оценить","Noter","Valorar","Valuta","Avaliar","评分","評価する","평가하기"};
		c_UIText.m_thankYou=new String[]{"Thanks for playing!","Danke fürs Spielen!","Спасибо за игру!","Merci de jouer !","¡Gracias por jugar!","Grazie di giocare!","Obrigado por jogar!","感谢游玩！","プレイありがとう！","감사합니다!"};
		// An array per language, each with four interchangeable praise phrases, so the first index
		// is the language and the second picks a phrase.
		c_UIText.m_bravoText=new String[][]{new String[]{"Bravo!","Great!","Well done!","Superb!"},new String[]{"Bravo!","Super!","Gut gemacht!","Klasse!"},new String[]{"Браво!","Отлично!","Молодец!","Превосходно!"},new String[]{"Bravo !","Super !","Bien joué !","Excellent !"},new String[]{"¡Bravo!","¡Genial!","¡Muy bien!","¡Excelente!"},new String[]{"Bravo!","Ottimo!","Ben fatto!","Eccellente!"},new String[]{"Bravo!","Ótimo!","Muito bem!","Excelente!"},new String[]{"太棒了！","真厉害！","干得好！","完美！"},new String[]{"ブラボー！","すごい！","よくできました！","完璧！"},new String[]{"브라보!","훌륭해요!","잘했어요!","완벽해요!"}};
		c_UIText.m_coins=new String[]{"coins","Münzen","монет","pièces","monedas","monete","moedas","金币","コイン","코인"};
		c_UIText.m_bonus=new String[]{"Bonus","Bonus","Бонус","Bonus","Premio","Bonus","Bônus","奖励","ボーナス","보너스"};
		c_UIText.m_hint=new String[]{"Hint","Tipp","Подсказка","Indice","Pista","Aiuto","Dica","提示","ヒント","힌트"};
		c_UIText.m_rules=new String[]{"How to play","Spielregeln","Правила","Règles du jeu","Cómo jugar","Come si gioca","Como jogar","游戏规则","遊び方","게임 방법"};
		c_UIText.m_play=new String[]{"Play","Spielen","Играть","Jouer","Jugar","Gioca","Jogar","开始","プレイ","플레이"};
		c_UIText.m_nxt=new String[]{"Next","Weiter","Далее","Suivant","Siguiente","Avanti","Próximo","下一个","次へ","다음"};
		c_UIText.m_loading=new String[]{"Loading...","Wird geladen...","Загрузка...","Chargement...","Cargando...","Caricamento...","Carregando...","加载中...","読み込み中...","불러오는 중..."};
		c_UIText.m_level=new String[]{"Level","Level","Уровень","Niveau","Nivel","Livello","Nível","关卡","レベル","레벨"};
		c_UIText.m_solved=new String[]{"Solved","Gelöst","Решено","Résolus","Resueltos","Risolti","Resolvidos","已完成","クリア","해결"};
		// The zh, ja and ko entries hold "/" instead of a word.
		c_UIText.m_of=new String[]{"of","von","из","sur","de","su","de","/","/","/"};
		// These entries carry a %1 placeholder for a number, and m_availableIn and m_extraWord
		// below carry one as well. In each language the placeholder sits where that language's
		// grammar puts the value, for example before the noun in zh.
		c_UIText.m_rateInvitationWithCoins=new String[]{"Rate it and get %1 coins!","Bewerte es und erhalte %1 Münzen!","Оцените её и получите %1 монет!","Notez-le et gagnez %1 pièces !","¡Valóralo y recibe %1 monedas!","Valutalo e ricevi %1 monete!","Avalie-o e ganhe %1 moedas!","评分即可获得%1金币！","評価すると%1コインもらえます！","평가하고 %1 코인을 받으세요!"};
		// Most entries end with a space, but the zh and ja ones end in full-width punctuation and
		// have none.
		c_UIText.m_rateInvitationStart=new String[]{"Enjoying the game? ","Gefällt dir das Spiel? ","Нравится игра? ","Le jeu vous plaît ? ","¿Te gusta el juego? ","Ti piace il gioco? ","Está gostando do jogo? ","喜欢这个游戏吗？","ゲームを楽しんでいますか？","게임이 마음에 드시나요? "};
		c_UIText.m_rateInvitationFree=new String[]{"Please rate it, it helps us a lot!","Bitte bewerte es, das hilft uns sehr!","Пожалуйста, оцените её, это нам очень поможет!","Merci de le noter, cela nous aide beaucoup !","Valóralo, por favor: ¡nos ayuda mucho!","Valutalo, ci aiuta molto!","Avalie-o, isso nos ajuda muito!","请给我们评分，这对我们帮助很大！","評価していただけると励みになります！","평가해 주시면 큰 힘이 됩니다!"};
		// Each language's name is written in that language, so the list reads correctly whatever
		// language is current.
		c_UIText.m_language=new String[]{"English","Deutsch","Русский","Français","Español","Italiano","Português","中文","日本語","한국어"};
		c_UIText.m_free=new String[]{"Free","Gratis","Бесплатно","Gratuit","Gratis","Gratis","Grátis","免费","無料","무료"};
		c_TextManager.m_noMovesHeader=new String[]{"No moves left","Keine Züge mehr","Ходов нет","Plus de coups","Sin movimientos","Nessuna mossa","Sem jogadas","无路可走","手詰まり","남은 수 없음"};
		c_TextManager.m_noMovesMessage=new String[]{"The letters left can no longer make the puzzle's words. The puzzle will start over.","Aus den übrigen Buchstaben lassen sich die Wörter nicht mehr bilden. Das Rätsel beginnt von vorn.","Из оставшихся букв уже не сложить слова головоломки. Она начнётся заново.","Les lettres restantes ne peuvent plus former les mots. Le puzzle va recommencer.","Las letras restantes ya no forman las palabras del puzle. El puzle empezará de nuevo.","Le lettere rimaste non formano più le parole del puzzle. Il puzzle ricomincerà.","As letras restantes já não formam as palavras do desafio. O desafio vai recomeçar.","剩下的字已无法组成谜题中的词语。谜题将重新开始。","残りの文字ではもう単語を作れません。パズルを最初からやり直します。","남은 글자로는 더 이상 단어를 만들 수 없습니다. 퍼즐을 처음부터 다시 시작합니다."};
		c_TextManager.m_start=new String[]{"Start","Start","Старт","Lancer","Empezar","Via","Iniciar","开始","スタート","시작"};
		c_TextManager.m_stop=new String[]{"Stop","Stopp","Стоп","Stop","Parar","Stop","Parar","停止","ストップ","정지"};
		c_TextManager.m_collect=new String[]{"Collect","Einsammeln","Забрать","Récupérer","Recoger","Raccogli","Coletar","领取","受け取る","받기"};
		c_TextManager.m_notificationTitle=new String[]{"Here is your gift","Dein Geschenk","Ваш подарок","Votre cadeau","Tu regalo","Il tuo regalo","Seu presente","你的礼物","プレゼント","선물이 도착했어요"};
		c_TextManager.m_availableIn=new String[]{"Available in %1","Verfügbar in %1","Доступно через %1","Disponible dans %1","Disponible en %1","Disponibile tra %1","Disponível em %1","%1后可用","あと%1","%1 후 사용 가능"};
		c_TextManager.m_extraWord=new String[]{"Not in this puzzle: %1","Nicht in diesem Rätsel: %1","Нет в этой головоломке: %1","Pas dans ce puzzle : %1","No está en este puzle: %1","Non è in questo puzzle: %1","Não está neste desafio: %1","不在本谜题中：%1","このパズルにない単語：%1","이 퍼즐에 없는 단어: %1"};
		c_TextManager.m_helpText=new String[]{"Drag across letters in a row or column to make the puzzle's words. Found words vanish and the letters above fall. \"?\" reveals a letter, Shuffle re-lays the letters; both cost coins. Tap the theme to see it.","Wische über eine Zeile oder Spalte, um die Wörter zu bilden. Sie verschwinden, die Buchstaben darüber fallen. \"?\" zeigt einen Buchstaben, Mischen ordnet neu, beides für Münzen. Antippen zeigt das Thema.","Составляйте слова, ведя по строке или столбцу. Найденные слова исчезают, буквы сверху падают. За монеты «?» откроет букву, а «Перемешать» их переставит. Тему покажет касание.","Formez les mots en glissant sur une ligne ou colonne. Les mots trouvés disparaissent, les lettres au-dessus tombent. \"?\" révèle une lettre, Mélanger les redistribue, contre des pièces. Touchez le thème pour le voir.","Desliza por una fila o columna para formar las palabras. Las halladas desaparecen y las letras de arriba caen. \"?\" revela una letra y Mezclar las recoloca, ambos por monedas. Toca el tema para verlo.","Trascina su una riga o colonna per formare le parole. Quelle trovate spariscono e le lettere sopra cadono. \"?\" rivela una lettera, Mescola le ridispone; entrambi costano monete. Tocca il tema per vederlo.","Arraste por uma linha ou coluna para formar as palavras. As encontradas somem e as letras de cima caem. \"?\" revela uma letra e Embaralhar as reorganiza, ambos por moedas. Toque no tema para vê-lo.","在同一行或同一列中滑过相连的字，组成谜题中的词语。找到的词语会消失，上方的字随之落下。“?”揭示一个字，“重排”重新排列所有字，两者都需要金币。点击主题即可查看。","同じ行か列の文字をなぞって、パズルの単語を作りましょう。見つけた単語は消え、上の文字が落ちます。「?」で1文字表示、「シャッフル」で並べ替え（どちらもコインが必要）。テーマはタップで表示。","행이나 열의 글자를 드래그해 퍼즐의 단어를 만드세요. 찾은 단어는 사라지고 위의 글자가 떨어집니다. \"?\"는 글자 하나를 보여 주고, 섞기는 글자를 다시 배치합니다. 둘 다 코인이 듭니다. 주제는 탭하면 볼 수 있습니다."};
		// For each language there are three button labels in a fixed order: hint, letter, shuffle.
		c_TextManager.m_hbBigText=new String[][]{new String[]{"HINT","LETTER","SHUFFLE"},new String[]{"TIPP","BUCHSTABE","MISCHEN"},new String[]{"ПОДСКАЗКА","БУКВА","ПЕРЕМЕШАТЬ"},new String[]{"INDICE","LETTRE","MÉLANGER"},new String[]{"PISTA","LETRA","MEZCLAR"},new String[]{"AIUTO","LETTERA","MESCOLA"},new String[]{"DICA","LETRA","EMBARALHAR"},new String[]{"提示","字","重排"},new String[]{"ヒント","文字","シャッフル"},new String[]{"힌트","글자","섞기"}};
		// The 64-character Base64 alphabet, where a character's index is the 6-bit value it
		// encodes, e.g. 'A' is 0 and '/' is 63.
		c_Base64.m_ALPHABET="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
		c_Base64.m_toInt=new int[0];
		// m_MaskTop[i] keeps the low 6-i bits of a character; m_BitsInByte[b] is the popcount of b.
		c_BitString.m_MaskTop=new int[]{63,31,15,7,3,1};
		// For example, 11 (binary 1011) gets 3 and 255 gets 8.
		c_BitString.m_BitsInByte=new int[256];
		for(int t_i=0;t_i<256;t_i=t_i+1){
			c_BitString.m_BitsInByte[t_i]=Integer.bitCount(t_i);
		}
		c_XORCipher.m_key="vT0w3r#Pr3m!um";
		// Colours are RGB triples with each channel from 0 to 255.
		c_UIGraphics.m_COLOR_BLACK=new int[]{0,0,0};
		c_UIGraphics.m_COLOR_GREY_64=new int[]{64,64,64};
		c_UIGraphics.m_COLOR_GREY_96=new int[]{96,96,96};
		c_UIGraphics.m_COLOR_GREY_128=new int[]{128,128,128};
		c_UIGraphics.m_COLOR_GREY_192=new int[]{192,192,192};
		c_UIGraphics.m_COLOR_GREY_224=new int[]{224,224,224};
		c_UIGraphics.m_COLOR_GREY_248=new int[]{248,248,248};
		c_UIGraphics.m_COLOR_WHITE=new int[]{255,255,255};
		g_marketUriBase=new String[]{"market://details?id="};
		g_packageId=new String[]{"com.valnomex.tower.premium"};
		g_ratingInvitationMode=0;
		g_ratingInvitationShown=false;
		// The managers are built only after every table and constant above is set, so their
		// constructors can already read them.
		g_currencyManager=new c_CurrencyManager().m_CurrencyManager_new();
		g_puzzleManager=new c_PuzzleManager().m_PuzzleManager_new();
		g_adManager=new c_AdManager().m_AdManager_new();
		return 0;
	}
	/**
	 * Runs after bbInit, so the activity it builds sees the filled tables and the three managers.
	 */
	public static int bbMain(){
		new c_GameActivity().m_GameActivity_new();
		return 0;
	}
}
