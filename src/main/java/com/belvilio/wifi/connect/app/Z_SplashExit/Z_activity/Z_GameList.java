package com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity;

import java.util.ArrayList;

/**
 * The games list the catalogue server answers with: a JSON array of games, each with its
 * "Title" and "Thumbnail".
 */
public class Z_GameList extends ArrayList<Z_Game_Blue> {
}
