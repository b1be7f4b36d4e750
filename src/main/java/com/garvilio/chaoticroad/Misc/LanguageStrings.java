/*
 * Holds every piece of user-facing text for the game in one language, English or Spanish, and
 * hands it out by numeric code. The constructor passes the language name to Load, which fills a
 * set of String fields and fixed-size String arrays for that language. Callers then read text
 * through getText, which maps a type code to one field or array and, for arrays, an index to one
 * entry. Load can be called again on the same object to switch language. Both branches fill the
 * same slots, so every entry that was filled is overwritten.
 */
package com.garvilio.chaoticroad.Misc;

/**
 * Field names mix English and Spanish and are used as they stand. The slot numbering of each array
 * is shared by both languages, so a caller's index means the same thing whichever language is
 * loaded.
 */
public class LanguageStrings {

	private String language,loading,Initgame,CS_Close,tutask,Copyright,OPT_CS_Exit,OPT_CS_Default;
	/**
	 * Unlock messages and locked-content notices. getText returns each by its own type code, 17 to
	 * 21.
	 */
	private String CS_Silver,CS_Golden,CS_Bronze,CS_Challenge_Locked,CS_Camp_Locked;
	//Main Menu        	0 = Play         	1 = Options         	2 = Extras/Achievements	3 = Exit				4 = Purchase
	private String[] General=new String[2],Main=new String[5],Opciones=new String[8], Extras=new String[5], Play=new String[6], Campaign=new String[9];
	
	/**
	 * Array lengths only set the upper bound of a valid index; several arrays are longer than the
	 * number of entries Load assigns. Any slot Load does not assign stays null and is returned as
	 * null.
	 */
	private String[] Pause=new String[4],Credits=new String[3],GameOver=new String[3],Finish=new String[11],Garage=new String[8],Powerups=new String[6],
			Challenges=new String[1],Overview=new String[34],HUD=new String[16],CS_Trial=new String[3],TrialExit=new String[4],Tutorial=new String[30],CS_Rate=new String[4],CS_Buy=new String[2];
	/*0 - Pause. 1 - Continue. 2 -Restart. 3 - Exit
	 * 0 - Credits. 1 - Made by. 2- Author name
	 * 0 - Game Over. 1, Retry. 2, Exit
	 * 0 - Mission Complete. 1 - Terrible. 2, very good. 3- Excelent.4-Awesome.*/
	
	public LanguageStrings(String lang){
		// Strings are only ready after Load, so the constructor runs it before the object can be
		// used.
		Load(lang);
	}
	
	/**
	 * Returns the language name last given to Load or setLenguaje.
	 */
	public String getLenguaje(){
		return language;
	}
	/**
	 * Only replaces the stored name; the loaded texts stay as they were until Load is called
	 * again.
	 */
	public void setLenguaje(String value){
		language=value;
	}

	/**
	 * The type code picks the source and the index picks the entry within it. For example,
	 * getText(3, 0) reads Main[3], which is "Exit" in English. Codes that map to a single String
	 * ignore index, so getText(0, 2) and getText(7, 2) both return OPT_CS_Exit. A code with no
	 * case returns the empty string. For array codes, an index past the array length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getText(int index,int type) 
	{
		// Starts as the empty string so an unmatched type code yields "" instead of null.
		String text="";
		switch(type){
		case 0:
			// Codes 0, 1 and 4 through 16 read arrays; 2, 3 and 17 through 21 read single strings;
			// 22, 23, 28 and 30 read arrays again; 24 to 27 and 29 read single strings; -1 reads
			// General.
			text=Main[index];
			break;
		case 1:
			text=Opciones[index];
			break;
		case 2:
			text=OPT_CS_Exit;
			break;
		case 3:
			text=OPT_CS_Default;
			break;
		case 4:
			text=Play[index];
			break;
		case 5:
			text=Extras[index];
			break;
		case 6:
			text=Campaign[index];
			break;
		case 7:
			text=HUD[index];
			break;
		case 8:
			text=Pause[index];
			break;
		case 9:
			text=GameOver[index];
			break;
		case 10:
			text=Finish[index];
			break;
		case 11:
			text=Credits[index];
			break;
		case 12:
			text=Challenges[index];
			break;
		case 13:
			text=Tutorial[index];
			break;
		case 14:
			// Overview entries come in pairs: an even index holds a mode title and the next odd
			// index holds its description. For example, getText(4, 14) gives "Timed run" and
			// getText(5, 14) gives that mode's goal text.
			text=Overview[index];
			break;
		case 15:
			text=Garage[index];
			break;
		case 16:
			text=Powerups[index];
			break;
			
		case 17:
			text = CS_Silver;
			break;
		case 18:
			text = CS_Golden;
			break;
		case 19:
			text= CS_Bronze;
			break;
		case 20:
			text= CS_Challenge_Locked;
			break;
		case 21:
			text=CS_Camp_Locked;
			break;
		case 22:
			// These three codes and code 28 read small arrays of dialog text, where entry 0 is the
			// message and the later entries are button captions.
			text=CS_Trial[index];
			break;
		case 23:
			text=TrialExit[index];
			break;
		case 24:
			text=Initgame;
			break;
		case 25:
			text=tutask;
			break;
		case 26:
			text=loading;
			break;
		case 27:
			text=CS_Close;
			break;
		case 28:
			text=CS_Rate[index];
			break;
		case 29:
			text=Copyright;
			break;
		case 30:
			text=CS_Buy[index];
			break;
		// -1 is the only negative code; it reads the YES/NO pair shared by confirmation dialogs.
		case -1:
			text=General[index];
			break;
		}
		return text;
	}
	
	/**
	 * Stores the name first, then fills the fields in the branch whose name matches exactly.
	 * Matching is case-sensitive and the Spanish name must include the ñ. Any other name leaves
	 * fields and arrays as they already were: null on the first call, or the previous language's
	 * text after an earlier load. A null name throws NullPointerException at the equals call.
	 */
	public void Load(String lenguaje){
		// The name is stored before the match, so getLenguaje reports it even when no branch
		// matched.
		this.language=lenguaje;
		/*-----------------------------------------------*/
		//Español
		if(language.equals("Español")){
			// Spanish branch. Embedded \n characters split long captions into display lines, so
			// the same index can span a different number of lines in each language.
			General[0]="SI";
			General[1]="NO";
			
			Main[0]="Jugar";
			Main[1]="Opciones";
			Main[2]="Extras";
			Main[3]="Salir";
			Main[4]="Comprar";
			
			Opciones[0]="OPCIONES";
			Opciones[1]="Idioma";
			Opciones[2]="Volumen de la musica";
			Opciones[3]="Volumen de sonido";
			Opciones[4]="Control";
			Opciones[5]="Acelerometro";
			Opciones[6]="Botones";
			Opciones[7]="Arrastre";
			
			Play[0]="JUGAR";
			Play[1]="Campaña";
			Play[2]="Desafios";
			Play[3]="Arcade";
			Play[4]="Garaje";
			Play[5]="Tutorial";
			
			Extras[0]="Extras";
			Extras[1]="Creditos";
			Extras[2]="Instrucciones";
			Extras[3]="Logros";
			Extras[4]="Mas juegos";
			
			Campaign[0]="campaña";
			// Campaign slot 0 is the section heading and slots 1 to 4 are the campaign names, in
			// the same order as the English branch.
			Campaign[1]="Carretera\narenosa";
			Campaign[2]="Via en\nobras";
			Campaign[3]="Carretera\nnocturna";
			Campaign[4]="La ciudad";
			
			Powerups[0]="Disparos";
			Powerups[1]="Reversion";
			Powerups[2]="Superpoder";
			Powerups[3]="Camara\nlenta";
			Powerups[4]="Turbo";
			Powerups[5]="Vida\nextra";
			
			// HUD indices follow the same numbering in both branches, including the unassigned
			// slot between 5 and 7.
			HUD[0]="Distancia";
			HUD[1]="Combustible";
			HUD[2]="Tiempo\ntranscurrido";
			HUD[3]="Coches\ndestruidos";
			HUD[4]="Puntos";
			HUD[5]="Coches\nadelantados";
			HUD[7]="Posicion";
			HUD[8]="Tiempo y litros";
			HUD[9]="litros";
			HUD[10]="Porcentaje\nreparado";
			
			Pause[0]="PAUSA";
			Pause[1]="Continuar";
			Pause[2]="Reiniciar";
			Pause[3]="Salir";
			
			Credits[0]="CREDITOS";
			Credits[1]="Diseño, Programacion,\nGraficos y sonido:";
			Credits[2]="Marco Velden";
			
			GameOver[0]="FIN";
			GameOver[1]="Reintentar";
			GameOver[2]="Salir";
			
			// Finish slots 1 to 4 are result ratings, 5 introduces the reward, 6 is the no-reward
			// text, 7 to 9 name the bronze, silver and gold stars, and 10 is the continue prompt.
			Finish[0]="Carrera\nterminada";
			Finish[1]="Mal";
			Finish[2]="Muy Bien";
			Finish[3]="Excelente";
			Finish[4]="¡Impresionante!";
			Finish[5]="Has conseguido:";
			Finish[6]="¡Nada!";
			Finish[7]="Estrella\nde bronce";
			Finish[8]="Estrella\nde plata";
			Finish[9]="Estrella\nde oro";
			Finish[10]="Pulsa para continuar";
			
			Garage[0]="Garaje";
			Garage[1]="Escoge color:";
			Garage[2]="Rojo";
			Garage[3]="Azul";
			Garage[4]="Rosa";
			Garage[5]="Verde";
			Garage[6]="Negro";
			Garage[7]="Escoge coche:";
			

		
			// Pairs of title and description, even then odd, for each of the 17 modes.
			Overview[0]="Trafico";
			Overview[1]="Llega al destino\nsin que te maten";
			Overview[2]="Perdida de\ngasolina";
			Overview[3]="Recoge las latas\nde gasolina antes\nde que se agote";
			Overview[4]="Contrarreloj";
			Overview[5]="Llega a la meta\nen el menor tiempo\nposible";
			Overview[6]="Destruccion";
			Overview[7]="Destruye los\ncoches especiales";
			Overview[8]="Conos";
			Overview[9]="Tira los\nconos rojos.\nLos conos verdes\nrestan puntos.";
			Overview[10]="Camion de\nla basura";
			Overview[11]="Evita que\nadelanten coches.\nUsa la basura\npara destruirlos.";
			Overview[12]="Eslalom";
			Overview[13]="Pasa entre los\nconos. Evita tirarlos\no perderas puntos.";
			Overview[14]="Carrera";
			Overview[15]="Gana la carrera\ncontra los coches\nfantasma.";
			Overview[16]="Contrareloj de\ngasolina";
			Overview[17]="Finaliza en el\nmenor tiempo\nposible mientras\nque la gasolina\nse agota.";
			Overview[18]="El laberinto";
			Overview[19]="Llega al final\nsin morir.";
			Overview[20]="Obrero";
			Overview[21]="Repara las zanjas.";
			Overview[22]="La niebla";
			Overview[23]="Llega hasta el final\nsin morir. Cuidado,\nla niebla dificulta\nla vision.";
			Overview[24]="Carrera kamikaze";
			Overview[25]="Esquiva los coches\nkamikaze y llega \nal final.";
			Overview[26]="Coche suicida";
			Overview[27]="Mata todos los coches\nposibles. Los camiones y\nbuses restan puntos.";
			Overview[28]="Caravana";
			Overview[29]="Esquiva los coches\nque vienen por los\nlados";
			Overview[30]="Emergencia";
			Overview[31]="Llega a la\nmeta. Evita\ndestruir muchos\ncoches.";
			Overview[32]="Ambulancias";
			Overview[33]="Evita que las\nambulancias te maten.";
			
			Challenges[0]="Desafios";
			

			Initgame="¿Deseas activar\nel sonido?";
			
			CS_Close="¿Deseas salir del\njuego?";
			
			// Entry 0 is the rating request and entries 1 to 3 are its three button captions.
			CS_Rate[0]="Por favor, danos\nsoporte y vota\nel juego.\n¿Deseas votarlo?";
			CS_Rate[1]="Votar";
			CS_Rate[2]="Mas tarde";
			CS_Rate[3]="No preguntar";
			
			CS_Buy[0]="Te molesta\nla publicidad?\nPodrias comprar\nel juego para\nevitarla.";
			CS_Buy[1]="Comprar";
			
			loading="Cargando";
			
			Copyright="Copyright © 2013 Marco Velden.\nTodos los derechos reservados.";
			
			OPT_CS_Exit="¿Deseas cambiar los \najustes?";
			OPT_CS_Default="Los ajustes volveran \na nivel predeterminado.\n¿Quieres hacerlo?";
			
			// The bronze, silver and golden messages announce a new campaign, car and challenges,
			// matching the English branch entry for entry.
			CS_Bronze="¡Enhorabuena! ¡Has\ndesbloqueado una\nnueva campaña!";
			CS_Silver="¡Enhorabuena! ¡Has\ndesbloqueado un\nnuevo coche!";
			CS_Golden="¡Enhorabuena! ¡Has\ndesbloqueado nuevos\ndesafios!";
			// Ends with a trailing space, so any text appended directly after it stays separated
			// from the final word.
			CS_Challenge_Locked="Necesitas al menos\nlas estrellas de\noro de ";
			CS_Camp_Locked="Necesitas al menos\nlas estrellas de\nbronce de la\ncampaña anterior";
			
			tutask="Parece que juegas\npor primera vez.\n¿Deseas jugar\nel tutorial?";
			
			// Entry 0 is the message shown for options that need the full game, and entries 1 and
			// 2 are its buy and cancel captions.
			CS_Trial[0]="Para poder acceder\na esta opcion\ndeberas comprar\nel juego";
			CS_Trial[1]="Comprar";
			CS_Trial[2]="Cancelar";
			

			// Entries 0 to 2 list features and entry 3 is the exit caption.
			TrialExit[0]="4 campañas\nemocionantes";
			TrialExit[1]="12 desafios\nque te\npondran a\nprueba";
			TrialExit[2]="4 coches a\nelegir";
			TrialExit[3]="Salir";
			
			// Tutorial slots are step texts read by index; slots 0 to 25 run in tutorial order,
			// and 26 to 28 describe events such as stepping on a puddle or dying.
			Tutorial[0]="Bienvenido al tutorial\nde Chaotic Road.\nAqui aprenderas las\nnociones para jugar.";
			Tutorial[1]="Para empezar,\nmostraremos el HUD.";
			Tutorial[2]="Este es el boton para\npausar el juego.";
			Tutorial[3]="Estas son las vidas\nque tiene el coche.\nEvita que este a cero.";
			Tutorial[4]="Esto es el progreso.\nEl objetivo presenta\n4 colores.";
			Tutorial[5]="El rojo es que no se\ncumple el objetivo.";
			Tutorial[6]="El color cobre es que\nhay estrella de bronce.";
			Tutorial[7]="El color gris es que\nhay estrella de plata.";
			Tutorial[8]="El color amarillo es\nque tienes estrella de\noro.";
			Tutorial[9]="Para mover el coche\ninclina el\nacelerometro a la\nizquierda y a la\nderecha.\nToca los recuadros\nverdes.";
			Tutorial[10]="Ahora el coche\nempezara a moverse\nhacia arriba.\nNo se puede frenar,\nasi que ve con cuidado.";
			Tutorial[11]="Aqui puedes ver 2\ncoches. Si chocas\ncontra ellos, pierdes\nuna vida.\nDebes esquivarlos.";
			Tutorial[12]="A continuacion\nhay cemento. Si\nlo pisas, el coche\nva mas lento.\nOcurre lo mismo\ncon las bolsas\nde basura.";
			Tutorial[13]="A la derecha\npuedes ver una zanja.\nSi la tocas, el\ncoche se destruye.";
			Tutorial[14]="La caja de delante\nte da un powerup.\nLos powerup dan un\npoder como\ninvencibilidad, velocidad\no mas vidas.\nCuidado porque hay\nuno que cambia\nlos controles.";
			Tutorial[15]="A continuacion\nprobaras los powerup\nuno por uno.\nPara empezar, tendras\nel superpoder.";
			Tutorial[16]="Si miras aqui,\nindica el logo del\npowerup el tiempo\nrestante.";
			Tutorial[17]="El superpoder te\nda invencibilidad.\nMientras lo tengas\nno puedes morir.\nPruebalo.";
			Tutorial[18]="El tiempo se acabo\ny ahora no tienes\nningun powerup.";
			Tutorial[19]="Ahora probaras el\nturbo, que te\nda mas velocidad.";
			Tutorial[20]="Otro powerup hace\nque el tiempo\nse ralentice.\nUtil para moverse\nde forma mas\nprecisa.";
			Tutorial[21]="Probaremos los\ndisparos.\nDelante hay barriles.\nPasa al otro lado.";
			Tutorial[22]="Otro powerup da\nuna vida extra.\nNo hace falta\nprobarlo, asi que\npasaremos al\nsiguiente.";
			Tutorial[23]="El ultimo powerup\nes una trampa.\nTe invierte los\ncontroles, por lo\nque controlar el\ncoche sera mas\ndificil";
			Tutorial[24]="Ya probaste los\npowerups.\nIntenta llegar\nhasta la meta.";
			Tutorial[25]="Enhorabuena, has\nterminado el tutorial.\nYa puedes jugar a\nChaotic Road.";
			Tutorial[26]="Has pisado un\ncharco. El coche\nno se puede\nmover durante\nun segundo.";
			Tutorial[27]="Has muerto, y has\nperdido una vida.\nNo te preocupes,\nen el tutorial\nlas recuperaras\nsiempre.";
			Tutorial[28]="Al morir eres intocable\ndurante un tiempo.\nEl coche parpadea\nmientras dure.\nNo se pueden\nrecoger objetos\nen este estado,\nasi que ve\ncon cuidado.";
			
			
		}
		/*-----------------------------------------------*/
		//English
		if(language.equals("English")){
			System.out.println("ASF");
			
			// English branch. It assigns the same slots as the Spanish branch, so switching
			// between the two languages leaves no text from the earlier one behind.
			General[0]="YES";
			General[1]="NO";
			
			Main[0]="Play";
			Main[1]="Options";
			Main[2]="Extras";
			Main[3]="Exit";
			Main[4]="Purchase";
			
			
			Opciones[0]="OPTIONS";
			Opciones[1]="Language";
			Opciones[2]="Music Volume";
			Opciones[3]="Sound Volume";
			Opciones[4]="Control";
			Opciones[5]="Accelerometer";
			Opciones[6]="Buttons";
			Opciones[7]="Drag";
			
			Play[0]="PLAY";
			Play[1]="Campaign";
			Play[2]="Challenges";
			Play[3]="Arcade";
			Play[4]="Garage";
			Play[5]="Tutorial";
			
			Extras[0]="Extras";
			Extras[1]="Credits";
			Extras[2]="Instructions";
			Extras[3]="Achievements";
			Extras[4]="More games";

			Campaign[0]="campaign";
			Campaign[1]="Sand road";
			Campaign[2]="Building\nwork";
			Campaign[3]="Night road";
			Campaign[4]="The city";
			
			// Same slot layout as the Spanish HUD block, so index 9 is the fuel unit and 10 the
			// repair caption in both languages.
			HUD[0]="Distance";
			HUD[1]="Fuel";
			HUD[2]="Time\nelapsed";
			HUD[3]="Cars\nDestroyed";
			HUD[4]="Points";
			HUD[5]="Cars\novertaken";
			HUD[7]="Position";
			HUD[8]="Time & fuel";
			HUD[9]="liters";
			HUD[10]="Precentage\nrepaired";
			
			//0 - shooter. 1- Reversed. 2- OverPower
			//3- Slowmotion 4-Turbo 5- Extralife
			Powerups[0]="Shooter";
			Powerups[1]="Reversed";
			Powerups[2]="Overpower";
			Powerups[3]="Slowmotion";
			Powerups[4]="Turbo";
			Powerups[5]="Extra\nlife";
			

			Pause[0]="PAUSE";
			Pause[1]="Resume";
			Pause[2]="Restart";
			Pause[3]="Exit";
			
			Credits[0]="CREDITS";
			Credits[1]="Design, Programming,\nGraphics and sound:";
			Credits[2]="Marco Velden";
						
			GameOver[0]="GAME OVER";
			GameOver[1]="Retry";
			GameOver[2]="Exit";
			
			Finish[0]="Road\nfinished";
			Finish[1]="Sorry";
			Finish[2]="Well done";
			Finish[3]="Excellent";
			Finish[4]="¡Awesome!";
			Finish[5]="You've achieved:";
			Finish[6]="Nothing!";
			Finish[7]="Bronze\nStar";
			Finish[8]="Silver\nStar";
			Finish[9]="Gold\nStar";
			Finish[10]="Tap to continue";
			
			Garage[0]="Garage";
			Garage[1]="Choose color:";
			Garage[2]="Red";
			Garage[3]="Blue";
			Garage[4]="Pink";
			Garage[5]="Green";
			Garage[6]="Black";
			Garage[7]="Choose car:";
			
	
			// Same even-title, odd-description pairing as the Spanish overview block, so an index
			// selects the same mode in either language.
			Overview[0]="Traffic";
			Overview[1]="Reach the end\nwithout being killed";
			Overview[2]="Fuel leak";
			Overview[3]="Pick up gas cans\nbefore fuel depot\nexhaustes";
			Overview[4]="Timed run";
			Overview[5]="Reach the end\nin as less time\nas possible";
			Overview[6]="Destruction";
			Overview[7]="Destroy the\nspecial cars";
			Overview[8]="Cones";
			Overview[9]="Knock the red\ncones off.\nGreen cones\ntake away points.";
			Overview[10]="Garbage truck";
			Overview[11]="Avoid being\novertaken by\nthe cars.\nUse the bags\nto destroy them.";
			Overview[12]="Slalom";
			Overview[13]="Pass between the cones.\nAvoid knocking them down\nor you'll loose points.";
			Overview[14]="Race";
			Overview[15]="Win the race\nagainst the ghost\ncars.";
			Overview[16]="Timed\nleak";
			Overview[17]="Reach the end\nin as less time\nas possible while\nthe gas\nexhaustes.";
			Overview[18]="The maze";
			Overview[19]="Reach the end\nwithout dying.";
			Overview[20]="Worker";
			Overview[21]="Repair the holes.";
			Overview[22]="The fog";
			Overview[23]="Reach the end\nwithout being killed.\nCareful! The fog makes\ndriving difficult";
			Overview[24]="kamikaze run";
			Overview[25]="Elude the kamikaze\ncars and reach\nthe end.";
			Overview[26]="Suicide car";
			Overview[27]="Kill as many cars\nas posible. Trucks\nand buses take\naway points.";
			Overview[28]="Traffic jam";
			Overview[29]="Avoid the cars\nwhich appear from\nthe sides.";
			Overview[30]="Emergency";
			Overview[31]="Arrive at the end.\nAvoid destroying the\ncars.";
			Overview[32]="Ambulances";
			Overview[33]="Avoid being killed\nby the ambulances.";
			
			Challenges[0]="Challenges";
			
			Initgame="Would you like\nto turn on\nthe sound?";
			
			loading="Loading";
			
			Copyright="Copyright © 2013 Marco Velden.\nAll rights reserved.";
					
			// Entry for code 27, shown as the quit confirmation.
			CS_Close="¿Are you sure?";
			
			CS_Rate[0]="Please, give us\nsupport and rate\nthe game.\n¿Would you like\nto rate it?";
			CS_Rate[1]="Rate";
			CS_Rate[2]="Later";
			CS_Rate[3]="Dont ask again";
			
			CS_Buy[0]="Are the ads\ndisturbing? Then\nyou could buy\nthe game.";
			CS_Buy[1]="Buy";
			
			OPT_CS_Exit="Do you want to save \nsettings?";
			OPT_CS_Default="All the settings \nwill return to \ndefault values.\nAre you sure?";
			
			CS_Bronze="Congratulations!\nYou've unlocked\na new camapign!";
			CS_Silver="Congratulations!\nYou've unlocked\na new car!";
			CS_Golden="Congratulations!\nYou've unlocked\nnew challenges!";
			// Keeps the trailing space for the same reason as the Spanish text, so anything
			// appended after it stays separated.
			CS_Challenge_Locked="You need at least\nall gold stars\nfrom ";
			CS_Camp_Locked="You need at least\nall bronze stars\nfrom the previous\ncampaign";
			
			tutask="It seems that this\nis your first time.\nWould you like to\nplay the tutorial?";
			
			CS_Trial[0]="To use this\noption you need\nto buy the game";
			CS_Trial[1]="Buy";
			CS_Trial[2]="Cancel";
			
			
			// Same four-slot layout as the Spanish TrialExit block, with the exit caption last.
			TrialExit[0]="4 amazing\ncampaings!";
			TrialExit[1]="12 challenges\nwhich will put\nyou to the\ntest!";
			TrialExit[2]="4 cars to choose";
			TrialExit[3]="Exit";
			
			// Same step order as the Spanish tutorial block, so a step index shows the matching
			// text in either language.
			Tutorial[0]="Welcome to the\ntutorial of\nChaotic Road.\nHere you'll learn\nhow to play.";
			Tutorial[1]="First, you will read\nthe HUD.";
			Tutorial[2]="This is the pause\nbutton.";
			Tutorial[3]="This number are\nthe lives.\nThey should not\nbe zero.";
			Tutorial[4]="This is the progress.\nThe objective have\n4 colors.";
			Tutorial[5]="Red color means that\nthe objective is\nnot accomplished.";
			Tutorial[6]="Maroon color is\na bronze star.";
			Tutorial[7]="Gray color means\nthat you have\na silver star.";
			Tutorial[8]="Yellow color is\na gold star.";
			Tutorial[9]="To move the car tilt\nphone to the left\nand to the right.\nThouch the green\nsquares.";
			Tutorial[10]="Now the car will begin\nto move up.\nIt cannot stop\nso be careful.";
			Tutorial[11]="Here you can see\n2 cars.\nIf you collide\nwith them, you\nloose one life.\nYou must avoid them.";
			Tutorial[12]="Ahead there is\ncement.\nIf you hit it, the\ncar will move slowly.\nThe same happens\nwith the trash bags.";
			Tutorial[13]="To the right you\ncan see a hole.\nIf you hit it,\nthe car will be\ndestroyed.";
			Tutorial[14]="The box ahead gives\nyou a powerup.\nA powerup is a power\nsuch as Invincibility,\nspeed or an extra life.\nCareful! There is\none that swaps\nthe movement.";
			Tutorial[15]="Next you will\ntry the powerups.\nFirst, you will\ntry the overpower.";
			// Step 16 follows the overpower introduction at 15 and comes before its explanation at
			// 17, as in the Spanish block.
			Tutorial[16]="If you look here\nthere are the\npowerup logo and\nthe time remaining.";
			Tutorial[17]="Overpower gives you\ninvincibility.\nWhile you have it\nactive, you can't\ndie.";
			Tutorial[18]="The time is over\nand now you have\nany powerup.";
			Tutorial[19]="Now let's try the\nturbo. It gives you\nmore speed.";
			Tutorial[20]="Another powerup slows\ndown the time.\nIt is useful to\nmove accurately.";
			Tutorial[21]="Now try the shooter.\nFurther there are\nbarrels. Pass\nbetween them.";
			Tutorial[22]="There are a powerup\nwhich gives an\nextra life.\nIt is not necessary\nto try it, so let's\njump to the last.";
			Tutorial[23]="The last powerup\nis a trap (insert\nAdmiral Ackbar's\nmeme here xD).\nIt changes the\ncontrols, so it\nwill make harder\nthe game.";
			Tutorial[24]="You have tried\nall the powerups.\nNow you shall go\nto the finish\nline.";
			Tutorial[25]="Congratulations, you\nhave ended\nthe tutorial.\nNow you can play\nChaotic Road.";
			// Slots 26 to 28 hold event messages rather than sequential steps, as in the Spanish
			// block.
			Tutorial[26]="You've stepped on\na puddle. The car can't\nmove for one\nsecond.";
			Tutorial[27]="You have died and\nlost a life.\nDon't worry, in\nthis tutorial you\nwill recover them.";
			Tutorial[28]="When you die, you\nare untouchable\nfor a time.\nThe car blinks\nwhile it lasts.\nYou cannot collect\nobjects in this\nstate, so be\ncareful.";
			
		}
	}
	
}
