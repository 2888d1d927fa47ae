/*
 * Places a stage board and its stage number for one map cell, taking the level from the map's user
 * data. The board sits below the cell by the map's vertical spacing plus 8, and the digits sit 66
 * above the board's y.
 */
package com.prirevan.runner.main.maps;

import com.badlogic.gdx.math.Vector2;
import com.prirevan.engine.core.map.CharMap;
import com.prirevan.engine.core.map.ILegend;
import com.prirevan.engine.core.map.IParseOperation;
import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.runner.main.levels.Level;
import com.prirevan.runner.scene.StageBoard;
import com.prirevan.runner.scene.StageBoardNum;

public class StageBoardParseOperation implements IParseOperation
{

    private final Spawner board;
    private final Spawner number;
    private final Vector2 pos = new Vector2();


    public StageBoardParseOperation()
    {
        board = new StageBoard();
        number = new StageBoardNum();
    }

    @Override
    public void parse(ILegend legend, int x, int y, CharMap map, EntityBuilder builder)
    {

        map.getPosition(x, y, pos);
        builder.addPlacement(new Placement(pos.x, pos.y - map.getVerticalSpacing() -8f, board, Scale.NO_SCALE));

        // The map's user data must be a Level or the cast fails.
        Level level = (Level) map.getUserData();

        if (level == Level.ENDLESS)
        {
            throw new IllegalArgumentException("Do not place stage on endless");
        }
        else if (level == Level._10)
        {
            // Level ten is drawn as two digits, 1 at x+110 and 0 at x+130.
            StageBoardNum.Num num1 = new StageBoardNum.Num(1);
            StageBoardNum.Num num2 = new StageBoardNum.Num(0);

            builder.addPlacement(new Placement(pos.x  + 110f, pos.y - map.getVerticalSpacing() + 58f, number, Scale.NO_SCALE, num1));
            builder.addPlacement(new Placement(pos.x + 130f, pos.y - map.getVerticalSpacing() + 58f, number, Scale.NO_SCALE, num2));
        }
        else
        {
            // Any other level shows one digit, getIntValue() + 1, at x+120, midway between the
            // two-digit positions; a getIntValue of 4 shows 5.
            StageBoardNum.Num num = new StageBoardNum.Num(level.getIntValue() + 1);

            builder.addPlacement(new Placement(pos.x + 120f, pos.y - map.getVerticalSpacing() + 58f, number, Scale.NO_SCALE, num));
        }


    }

    @Override
    public void dispose()
    {

    }
}
