/*
 * Returns the largest value in the array, starting from 0, so an empty or all-negative array
 * yields 0.
 */
package com.garvilio.chaoticroad.Misc;

import com.badlogic.gdx.utils.Array;

public class AuxFunctions {
	
	public Float Max(Array<Float> array){
		Float max=0f;
		for(int i=0;i<array.size;i++){
			if(array.get(i)>max){
				max=array.get(i);
			}
		}
		return max;
	}
	
}
