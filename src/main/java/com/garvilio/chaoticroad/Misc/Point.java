package com.garvilio.chaoticroad.Misc;

/**
 * A tile position: column x and row y.
 */
public class Point implements Comparable<Point> {
	
	public int x;
	public int y;
	
	public Point(int x, int y){
		this.x = x;
		this.y = y;
	}
	
	@Override
	public boolean equals(Object o){
		return (o instanceof Point) && compareTo((Point) o) == 0;
	}
	
	@Override
	public int hashCode(){
		// Equal points have equal rows and columns and so equal hashes; for example, (2,1) hashes
		// to 31*1+2 = 33.
		return 31 * y + x;
	}
	
	/**
	 * Orders by row, then by column.
	 */
	@Override
	public int compareTo(Point p){
		return (y != p.y) ? Integer.compare(y, p.y) : Integer.compare(x, p.x);
	}
}
