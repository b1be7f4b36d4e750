/*
 * Keeps game state on local storage in three files: settings as one comma-separated line in
 * config.cfg, progress as XML in data/datos.xml, and achievement rows as space-separated lines in
 * data/achievements.ach. Each Load method rebuilds state from its file, or builds defaults and
 * writes them when the file is missing. LoadAchievements reads data.campaigns and data.challenges
 * when it has no file, so the Datos object should be filled by LoadData before that call. Most
 * failures are caught and printed, not rethrown.
 */
package com.garvilio.chaoticroad.Misc;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlWriter;
import com.garvilio.chaoticroad.AchievementObserver;
import com.garvilio.chaoticroad.Misc.Datos.CampaignData;
import com.garvilio.chaoticroad.Misc.Datos.Roaddata;

import java.io.StringWriter;

public class FileManager {
	/**
	 * Writes the fields in the order language, music, FX, sound, but only when config.cfg does not
	 * exist yet, so a saved file is never replaced here.
	 */
	public void CreateSettings(Settings config){
		FileHandle config_handl = Gdx.files.local("config.cfg");
		if(!config_handl.exists()){
			config_handl.writeString(
			config.getLenguaje()+ "," + config.getMusica() +"," + config.getFX() + "," + 
		config.getSound(), false);
		}
	}
	
	/**
	 * Always overwrites config.cfg with the same four-field line that LoadSettings splits on
	 * commas.
	 */
	public void SaveSettings(Settings config){
		FileHandle config_handl = Gdx.files.local("config.cfg");
		config_handl.writeString(config.getLenguaje()+ "," + config.getMusica() +"," + config.getFX() + "," + 
				config.getSound(), false);
	}
	
	public void LoadSettings(Settings config){
		FileHandle config_handl = Gdx.files.local("config.cfg");
		if(config_handl.exists()){
			String[] arr = config_handl.readString().split(",");
			String aux = arr[arr.length-1];
			// Removes one trailing newline or carriage return from the last field so that, for
			// example, "es,0.5,0.8,true\n" gives "true" and the equals check below passes.
			if(aux.charAt(aux.length()-1)=='\n' || aux.charAt(aux.length()-1)=='\r'){
				arr[arr.length-1] = aux.substring(0, aux.length()-1);
			}
			config.Load(arr[0], Float.parseFloat(arr[1]), Float.parseFloat(arr[2]), arr[3].equals("true"));
		}else {
			// With no file, the values already in config are written as the first saved settings
			// and Load is not called.
			SaveSettings(config);
		}
	}
	
	public void SaveData(Datos data){
		try {
			// The XML is built in memory first, so a failure part way through leaves the existing
			// datos.xml untouched.
			StringWriter writer = new StringWriter();
			XmlWriter xml = new XmlWriter(writer);
			xml = xml.element("Datos")
					.element("skin")
						.text(data.skin)
					.pop()
					.element("car")
						.text(data.car)
					.pop()
					.element("tutorial")
						.text(data.tutorial)
					.pop();
			// Exactly four car flags and four campaigns of four roads are written; if data holds
			// fewer, get throws, the catch prints it and nothing is written.
			xml = xml.element("cars");
			for(int i=0;i<4;i++){
				xml = xml.element("boolean")
							.text(data.cars.get(i))
						.pop();
			}
			xml = xml.pop();
			xml = xml.element("campaigns");
			for(int i=0;i<4;i++){
				xml = xml.element("campaign")
							.element("locked")
								.text(data.campaigns.get(i).locked)
							.pop()
							.element("rdata");
				for(int j=0;j<4;j++){
					xml = xml.element("road")
								.element("locked")
									.text(data.campaigns.get(i).rdata.get(j).locked)
								.pop()
								.element("star")
									.text(data.campaigns.get(i).rdata.get(j).star)
								.pop()
							.pop();
				}
				// The first pop closes rdata and the second closes campaign; each element call
				// needs a matching pop or later tags nest inside the wrong parent.
				xml = xml.pop();
				xml = xml.pop();
			}
			xml = xml.pop();
			xml = xml.element("challenges");
			// Unlike cars and campaigns, challenges are written for however many the list holds.
			for(int j=0;j<data.challenges.size;j++){
				xml = xml.element("road")
							.element("locked")
								.text(data.challenges.get(j).locked)
							.pop()
							.element("star")
								.text(data.challenges.get(j).star)
							.pop()
						.pop();
			}
			xml = xml.pop();
			// Closes the root Datos element opened at the start.
			xml = xml.pop();
			xml.close();
			FileHandle handl = Gdx.files.local("data/datos.xml");
			handl.writeString(writer.toString(), false);
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}
	
	public void LoadData(Datos data){
		try{
			XmlReader reader = new XmlReader();
			XmlReader.Element aux;
			if(Gdx.files.local("data/datos.xml").exists()){
				XmlReader.Element root = reader.parse(Gdx.files.local("data/datos.xml"));
				// These read the text of the skin, car and tutorial child elements written by
				// SaveData.
				data.skin = root.getInt("skin");
				data.car = root.get("car");
				data.tutorial = root.getBoolean("tutorial");
				aux = root.getChildByName("cars");
				Array<XmlReader.Element> cars = aux.getChildrenByName("boolean");
				data.setCars(cars.get(0).getText().equals("true"), 
						cars.get(1).getText().equals("true"), 
						cars.get(2).getText().equals("true"), 
						cars.get(3).getText().equals("true") );
				aux = root.getChildByName("campaigns");
				Array<XmlReader.Element> campaigns = aux.getChildrenByName("campaign");
				for(int i=0;i<campaigns.size;i++){
					XmlReader.Element currentcampaign = campaigns.get(i);
					// Campaigns and roads are added to what data already holds, so this relies on
					// data starting with empty lists.
					CampaignData cmp = data.new CampaignData(currentcampaign.getBoolean("locked"));
					XmlReader.Element aux1 = currentcampaign.getChildByName("rdata");
					// Every child of rdata is read by position, so the number of roads follows the
					// file rather than a fixed four.
					for(int j=0;j<aux1.getChildCount();j++){
						XmlReader.Element road = aux1.getChild(j);
						Roaddata r = data.new Roaddata(road.getInt("star"), road.getBoolean("locked"));
						cmp.addData(r);
						
					}
					data.addCampaign(cmp);
				}
				aux = root.getChildByName("challenges");
				Array<XmlReader.Element> challenges = aux.getChildrenByName("road");
				for(int i=0;i<challenges.size;i++){
					data.challenges.add(data.new Roaddata(challenges.get(i).getInt("star"), challenges.get(i).getBoolean("locked")));
				}
			}else {
				// First-run defaults: only the first campaign and its first road are unlocked,
				// every star count is 0, and the twelve challenges are locked.
				data.skin = 0;
				data.car = "Main Car";
				data.tutorial = true;
				data.setCars(false, false, false, false);
				
				CampaignData SandRoad = data.new CampaignData(false);
				SandRoad.addData(data.new Roaddata(0, false));
				SandRoad.addData(data.new Roaddata(0, true));
				SandRoad.addData(data.new Roaddata(0, true));
				SandRoad.addData(data.new Roaddata(0, true));
				
				CampaignData BuildingRoad = data.new CampaignData(true);
				BuildingRoad.addData(data.new Roaddata(0, true));
				BuildingRoad.addData(data.new Roaddata(0, true));
				BuildingRoad.addData(data.new Roaddata(0, true));
				BuildingRoad.addData(data.new Roaddata(0, true));
				
				CampaignData NightRoad = data.new CampaignData(true);
				NightRoad.addData(data.new Roaddata(0, true));
				NightRoad.addData(data.new Roaddata(0, true));
				NightRoad.addData(data.new Roaddata(0, true));
				NightRoad.addData(data.new Roaddata(0, true));
				
				CampaignData City = data.new CampaignData(true);
				City.addData(data.new Roaddata(0, true));
				City.addData(data.new Roaddata(0, true));
				City.addData(data.new Roaddata(0, true));
				City.addData(data.new Roaddata(0, true));
				
				data.campaigns.add(SandRoad);
				data.campaigns.add(BuildingRoad);
				data.campaigns.add(NightRoad);
				data.campaigns.add(City);
				
				data.challenges.add(data.new Roaddata(0, true));
				data.challenges.add(data.new Roaddata(0, true));
				data.challenges.add(data.new Roaddata(0, true));
				data.challenges.add(data.new Roaddata(0, true));
				data.challenges.add(data.new Roaddata(0, true));
				data.challenges.add(data.new Roaddata(0, true));
				data.challenges.add(data.new Roaddata(0, true));
				data.challenges.add(data.new Roaddata(0, true));
				data.challenges.add(data.new Roaddata(0, true));
				data.challenges.add(data.new Roaddata(0, true));
				data.challenges.add(data.new Roaddata(0, true));
				data.challenges.add(data.new Roaddata(0, true));
				// Writing the defaults at once means the next launch takes the parse branch.
				SaveData(data);
				
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void SaveAchievements(){
		try {
			FileHandle handle = Gdx.files.local("data/achievements.ach");
			// The file holds whatever the achievements object prints; LoadAchievements expects
			// newline-separated rows with space-separated values.
			handle.writeString(AchievementObserver.achievements.toString(), false);
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}
	
	public void LoadAchievements(Datos data){
		try {
			FileHandle handle = Gdx.files.local("data/achievements.ach");
			if(handle.exists()){
				String readed = handle.readString();
				String linia;
				linia = readed.split("\n")[0];
				// Each file line fills one achievement row: line 0 has 6 flags for row 5, line 1
				// has 4 for row 6, line 2 has 3 for row 7, line 3 has 3 for row 10, line 4 has 4
				// ints for row 12 and line 5 has 12 ints for row 23.
				// Saved progress is set row by row with the bulk setters, which count nothing, so
				// progress already counted is not sent again.
				boolean[] a5 = new boolean[6];
				for(int i=0;i<6;i++){
					a5[i] = Boolean.parseBoolean(linia.split(" ")[i]);
				}
				AchievementObserver.achievements.setBoolean(5, a5);
				linia = readed.split("\n")[1];
				boolean[] a6 = new boolean[4];
				for(int i=0;i<4;i++){
					a6[i] = Boolean.parseBoolean(linia.split(" ")[i]);
				}
				AchievementObserver.achievements.setBoolean(6, a6);
				linia = readed.split("\n")[2];
				boolean[] a7 = new boolean[3];
				for(int i=0;i<3;i++){
					a7[i] = Boolean.parseBoolean(linia.split(" ")[i]);
				}
				AchievementObserver.achievements.setBoolean(7, a7);
				linia = readed.split("\n")[3];
				boolean[] a10 = new boolean[3];
				for(int i=0;i<3;i++){
					a10[i] = Boolean.parseBoolean(linia.split(" ")[i]);
				}
				AchievementObserver.achievements.setBoolean(10, a10);
				linia = readed.split("\n")[4];
				int[] a12 = new int[4];
				for(int i=0;i<4;i++){
					a12[i] = Integer.parseInt(linia.split(" ")[i]);
				}
				AchievementObserver.achievements.setInt(12, a12);
				linia = readed.split("\n")[5];
				int[] a23 = new int[12];
				for(int i=0;i<12;i++){
					a23[i] = Integer.parseInt(linia.split(" ")[i]);
				}
				AchievementObserver.achievements.setInt(23, a23);
			}else {
				// With no saved file, row 5 is cleared and the other rows are derived from the
				// star counts in data.
				for(int i=0;i<6;i++){
					AchievementObserver.achievements.setBoolean(5, i, false);
				}
				// Fewer than four campaigns means no progress is loaded, so the rows are zeroed
				// instead of reading roads that do not exist.
				if(data.campaigns.size>=4){
					int a7c = 0, a10c = 0;
					for(int i=0;i<data.campaigns.size;i++){
						// Sums the stars of the campaign's four roads into row 12; roads with 3,
						// 2, 0 and 1 stars give 6.
						int medallas = 0;
						for(int j=0;j<4;j++){
							int estrella = data.campaigns.get(i).rdata.get(j).star;
							medallas += estrella;
							// One road per campaign sets slot i of row 6 when it has 3 stars: road
							// 0, 3, 1 and 0 for campaigns 0 to 3.
							if( (i==0 && j==0) || (i==1 && j==3) || (i==2 && j==1) || (i==3 && j==0)){
								AchievementObserver.achievements.setBoolean(6, i, 
										data.campaigns.get(i).rdata.get(j).star == 3);
							}
							// The counter fills slots in loop order, so slot 0 is campaign 0 road
							// 3, slot 1 campaign 2 road 0, slot 2 campaign 3 road 3.
							if( (i==0 && j==3) || (i==2 && j==0) || (i==3 && j==3) ){
								AchievementObserver.achievements.setBoolean(7, a7c, data.campaigns.get(i).rdata.get(j).star == 3);
								a7c++;
							}
							// In the same way slots 0, 1 and 2 of row 10 come from campaign 0 road
							// 2, campaign 1 road 0 and campaign 3 road 1.
							if( (i==0 && j==2) || (i==1 && j==0) || (i==3 && j==1) ){
								AchievementObserver.achievements.setBoolean(10, a10c, data.campaigns.get(i).rdata.get(j).star == 3);
								a10c++;
							}
						}
						AchievementObserver.achievements.setInt(12, i, medallas);
					}
					// Each challenge's star count goes into the matching slot of row 23.
					for(int i=0;i<data.challenges.size;i++){
						AchievementObserver.achievements.setInt(23, i, data.challenges.get(i).star);
					}
				}else {
					// Fresh arrays default to false and 0, giving the same sizes as the saved
					// rows.
					AchievementObserver.achievements.setBoolean(6, new boolean[4]);
					AchievementObserver.achievements.setBoolean(7, new boolean[3]);
					AchievementObserver.achievements.setBoolean(10, new boolean[3]);
					AchievementObserver.achievements.setInt(12, new int[4]);
					AchievementObserver.achievements.setInt(23, new int[12]);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
