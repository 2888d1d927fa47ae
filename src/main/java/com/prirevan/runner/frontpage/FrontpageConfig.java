/*
 * Builds the front-page layout as a list of placements, each pairing a position with the spawner
 * that creates the entity there. The same layout is returned whatever config name is passed.
 */
package com.prirevan.runner.frontpage;

import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.IScreenConfig;
import com.prirevan.engine.core.spawnsystem.IScreenConfigName;
import com.prirevan.engine.core.spawnsystem.Placement;

public class FrontpageConfig implements IScreenConfig {

  @Override
  public void dispose() {

  }

  @Override
  public EntityBuilder getBuilder(IScreenConfigName configName) {
    EntityBuilder builder = new EntityBuilder();

    // Background
    builder.addPlacement(new Placement(0, 0, new FrontpageBackground()));
    // The origin of the board. The five board buttons are offsets from it, so moving x and y moves
    // the whole group. For example, play lands at (613, 400) and instructions at (578, 101).
    float x = 570;
    float y = 91;
    // the board
    builder.addPlacement(new Placement(x, y, new Board()));
    // play button
    builder.addPlacement(new Placement(x + 43, y + 309, new ButtonPlay()));
    // score
    builder.addPlacement(new Placement(x + 41, y + 236, new ButtonScore()));
    // achievements
    builder.addPlacement(new Placement(x + 8, y + 169, new ButtonAchievement()));
    // rateme
    builder.addPlacement(new Placement(x + 34, y + 92, new ButtonRateme()));
    // instructions
    builder.addPlacement(new Placement(x + 8, y + 10, new ButtonInstructions()));
    // more game
    builder.addPlacement(new Placement(0, 382, new ButtonMore()));
    // facebook
    builder.addPlacement(new Placement(620, 16, new Facebook()));
    // twitter
    builder.addPlacement(new Placement(700, 16, new Twitter()));
    // backkey handler
    builder.addPlacement(new Placement(0, 0, new FrontpageBackKeyHandler()));

    return builder;
  }

}
