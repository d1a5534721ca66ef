package com.unity3d.player;

/**
 * Stand-in for Unity's player: instead of calling a method on a game object in the scene, it
 * prints each message, so a run shows what the game's scripts would receive.
 */
public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String function, String data) {
		System.out.println("UnitySendMessage " + gameObject + "." + function + "|" + data);
	}
}
