/*
 * Tracks achievement progress as boolean flags (A5, A6, A7, A10) and tiered int levels from 0 to 3
 * (A12, A23), and reports newly reached progress to AchievementObserver.incrementAchievement. The
 * single-slot setters compare the new value with the stored one and report only the difference.
 * The array setters restore whole arrays without reporting anything, which suits loading saved
 * state. Getters read slots back, and toString dumps every array.
 */
package com.garvilio.chaoticroad.Misc;

import com.garvilio.chaoticroad.AchievementObserver;

public class Achievements {
	public boolean[] A5     = new boolean[6];
	public boolean[] A6     = new boolean[4];
	public boolean[] A7     = new boolean[3];
	public boolean[] A10    = new boolean[3];
	public int[]     A12    = new int[4];
	public int[]     A23    = new int[12];
	
	
	/**
	 * A slot only rises: value must exceed the stored level, and values outside 1 to 3 store
	 * nothing. Each tier skipped on the way is reported too: going from 0 to 3 reports 12, 13 and
	 * 14 once each, and going from 1 to 3 reports only 13 and 14.
	 */
	public void setInt(int achievement,int index,int value){
		switch(achievement){
		case 12:
			if(A12[index]<value){
				if(value==1){
					AchievementObserver.incrementAchievement(12, 1);
					A12[index]=value;
				}
				if(value==2){
					if(A12[index]==0) AchievementObserver.incrementAchievement(12, 1);
					AchievementObserver.incrementAchievement(13, 1);
					A12[index]=value;
				}
				if(value==3){
					if(A12[index]==0) AchievementObserver.incrementAchievement(12, 1);
					if(A12[index]<2) AchievementObserver.incrementAchievement(13, 1);
					AchievementObserver.incrementAchievement(14, 1);
					A12[index]=value;
				}
			}
			break;
		// Same tier cascade as case 12, but levels 1, 2 and 3 report observer ids 21, 22 and 23.
		case 23:
			if(A23[index]<value){
				if(value==1){
					AchievementObserver.incrementAchievement(21, 1);
					A23[index]=value;
				}
				if(value==2){
					if(A23[index]==0) AchievementObserver.incrementAchievement(21, 1);
					AchievementObserver.incrementAchievement(22, 1);
					A23[index]=value;
				}
				if(value==3){
					if(A23[index]==0) AchievementObserver.incrementAchievement(21, 1);
					if(A23[index]<2) AchievementObserver.incrementAchievement(22, 1);
					AchievementObserver.incrementAchievement(23, 1);
					A23[index]=value;
				}
			}
			break;
		}
	}
	/**
	 * Any change of a flag, in either direction, stores it and reports one increment for that
	 * achievement id. Setting a flag to the value it already holds reports nothing.
	 */
	public void setBoolean(int achievement,int index,boolean state){
		switch(achievement){
		case 5:
			if(A5[index]!=state){
				A5[index]=state;
				System.out.println("ACHIVAS "+A5[index]);
				AchievementObserver.incrementAchievement(5, 1);
				
			}
			break;
		case 6:
			if(A6[index]!=state){
				A6[index]=state;
				AchievementObserver.incrementAchievement(6, 1);
			}
			break;
		case 7:
			if(A7[index]!=state){
				A7[index]=state;
				AchievementObserver.incrementAchievement(7, 1);
			}
			break;
		case 10:
			if(A10[index]!=state){
				A10[index]=state;
				AchievementObserver.incrementAchievement(10, 1);
			}
			break;
		}
	}
	public boolean getBoolean(int achievement,int index){
		// Unknown achievement ids fall through and return false. getInt returns -1 for them
		// instead.
		boolean ret=false;
		switch(achievement){
		case 5:
			ret=A5[index];
			break;
		case 6:
			ret=A6[index];
			break;
		case 7:
			ret=A7[index];
			break;
		case 10:
			ret=A10[index];
			break;
		}
		return ret;
	}
	public int getInt(int achievement,int index){
		int ret=-1;
		switch(achievement){
		case 12:
			ret=A12[index];
			break;
		case 23:
			ret=A23[index];
			break;
		}
		return ret;
	}
	/**
	 * Copies array into the target element by element and reports nothing. The array must be no
	 * longer than the target. An unknown id prints a message and returns on the first element, and
	 * an empty array does nothing.
	 */
	public void setBoolean(int achievement,boolean[] array){
		int i=0;
		while(i<array.length){
			if(achievement==5){
				A5[i]=array[i];
			}
			else if(achievement==6){
				
				A6[i]=array[i];
			}
			else if(achievement==7){
				A7[i]=array[i];
			}
			else if(achievement==10){
				A10[i]=array[i];
			}
			else{
				System.out.println("¡Pon otro valor a A quillo! El valor de SetBoolean es:"+achievement);
				return;
			}
			i++;
		}
	}
	public void setInt(int achievement,int[] array){
		int i=0;
		while(i<array.length){
			if(achievement==12){
				
				A12[i]=array[i];
			}
			else if(achievement==23){
				A23[i]=array[i];
			}
			else{
				System.out.println("¡Pon otro valor a A quillo! El valor de SetInt es:"+achievement);
				return;
			}
			i++;
		}
	}
	
	/**
	 * One line per array in the order A5, A6, A7, A10, A12, A23, with space-separated values and
	 * no newline after the last line.
	 */
	@Override
	public String toString(){
		String ret="";
		for(int i=0;i<A5.length;i++) ret+=A5[i]+" ";
		ret+="\n";
		for(int i=0;i<A6.length;i++) ret+=A6[i]+" ";
		ret+="\n";
		for(int i=0;i<A7.length;i++) ret+=A7[i]+" ";
		ret+="\n";
		for(int i=0;i<A10.length;i++) ret+=A10[i]+" ";
		ret+="\n";
		for(int i=0;i<A12.length;i++) ret+=A12[i]+" ";
		ret+="\n";
		for(int i=0;i<A23.length;i++) ret+=A23[i]+" ";
		return ret;
	}
	
}
