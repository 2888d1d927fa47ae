/*
 * Turns map cells of three platform legends into placements, one per horizontal run of matching
 * cells, anchored at the run's leftmost cell. Float and seesaw runs get an x scale that stretches
 * their texture across the run, while connect runs stay unscaled. One shared PlatformSpawner
 * serves every placement until dispose.
 */
package com.prirevan.runner.main.maps;

import com.badlogic.gdx.math.Vector2;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.map.CharMap;
import com.prirevan.engine.core.map.ILegend;
import com.prirevan.engine.core.map.IParseOperation;
import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.ImmutableScale;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.runner.platform.PlatformSpawner;
import com.prirevan.runner.platform.PlatformType;

public class SpecialPlatformParseOperation implements IParseOperation
{
    private Spawner platformSpawner;

    /**
     * Scratch vector shared by all parse calls; map.getPosition overwrites it right before each
     * placement reads it.
     */
    private final Vector2 pos = new Vector2();
    private final Scaleable defaultScale = Scale.NO_SCALE;

    public SpecialPlatformParseOperation()
    {
        platformSpawner = new PlatformSpawner();

    }

    @Override
    public void parse(ILegend legend, int x, int y, CharMap map, EntityBuilder builder)
    {

        // Only this package's Legend enum is accepted; any other ILegend fails the cast.
        Legend newLegend = (Legend) legend;


        switch (newLegend)
        {
            case PLATFORM_FLOAT:

                int len = getLength(x, y, map, Legend.PLATFORM_FLOAT.get());
                if (len > 0)
                {
                    map.getPosition(x, y, pos);

                    // The x scale is the map's horizontal length for len cells divided by the
                    // texture's pixel width, and y keeps the default scale's value.
                    Scaleable scale = new ImmutableScale(map.getHorizontalLength(len) / Assets.getTextureRegion("platform-float").getRegionWidth(), defaultScale.getScaleY());

                    builder.addPlacement(new Placement(pos.x - 8f, pos.y, platformSpawner, scale, PlatformType.Type.FLOAT));
                }
                break;
            case PLATFORM_SEASAW:

                int len2 = getLength(x, y, map, Legend.PLATFORM_SEASAW.get());

                if (len2 > 0)
                {

                    map.getPosition(x, y, pos);

                    Scaleable scale2 = new ImmutableScale(map.getHorizontalLength(len2) / Assets.getTextureRegion("platform-rotate").getRegionWidth(), defaultScale.getScaleY());
                    builder.addPlacement(new Placement(pos.x - 8f, pos.y, platformSpawner, scale2, PlatformType.Type.ROTATE));
                }
                break;
            case PLATFORM_CONNECT:

                // Only a connect cell with no connect cell to its left places one, so a run of
                // them yields a single placement whatever its length.
                char l = map.get(x - 1, y);

                if (l != Legend.PLATFORM_CONNECT.get())
                {
                    map.getPosition(x, y, pos);
                    builder.addPlacement(new Placement(pos.x -8f, pos.y, platformSpawner, defaultScale, PlatformType.Type.CONNECT));

                }
                break;

            default:
                throw new IllegalArgumentException(legend.toString());
        }

    }


    // Length of the run starting at (x, y); 0 if this cell continues a run from the left.
    private int getLength(int x, int y, CharMap map, char legend)
    {
        // Example: in the row "..===." with x on the first '=', the left cell is '.', so counting
        // covers x, x+1 and x+2 and stops at '.', returning 3; the other two '=' cells return 0.
        int i = 0;
        char l = map.get(x - 1, y);

        if (l != legend)
        {
            i++;
            while ((l = map.get(x + i, y)) == legend)
            {
                i++;
            }
        }
        return i;
    }

    @Override
    public void dispose()
    {
        if (platformSpawner != null)
        {
            platformSpawner.dispose();
            // Nulling the field makes a repeated dispose a no-op.
            platformSpawner = null;
        }
    }
}
