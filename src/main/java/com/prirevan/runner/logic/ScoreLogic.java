/*
 * Keeps a score equal to distance (the milestone times 0.01, truncated) plus bonus; any read of
 * the score lifts a negative total to zero by raising bonus.
 */
package com.prirevan.runner.logic;

public class ScoreLogic {
	private static float FACTOR = 0.01f;
	
	private int distance;
	private int bonus;
	
	public int setDistance(float mileStone) {		
		distance = (int)(FACTOR * mileStone);
		return getScore();
	}
	
	public int addBonus(int bonusScore) {
		bonus += bonusScore;
		return getScore();
	}
	
	public int getScore() {
		int score = distance + bonus;
		if (score < 0) {
			bonus = -distance;
			score = 0;
		}
		return score;
	}
	
	public void reset() {
		distance = 0;
		bonus = 0;
	}
}
