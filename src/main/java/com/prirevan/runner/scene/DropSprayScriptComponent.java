/*
 * When loaded, this script plays a non-looping spray animation chosen by the current season. It
 * asks for the entity's removal once one iteration of that animation finishes.
 */
package com.prirevan.runner.scene;

import com.prirevan.engine.core.units.AnimationComponent;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;
import com.prirevan.runner.main.season.Season;
import com.prirevan.runner.platform.PlatformType;

public class DropSprayScriptComponent extends Component {

    @Override
    public void reset() {

    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);

        // The name stays null for any season other than spring, summer or autumn, and that null is
        // what reaches playAnimation.
        String animation = null;
        switch(PlatformType.currentSeason){
            case SPRING:
                animation = "spring-shuihua";
                break;
            case SUMMER:
                animation = "summer-shuihua";
                break;
            case AUTUMN:
                animation = "autumn-shuihua";
                break;
            default:

                break;
        }

        entity.playAnimation(animation, false, callback);
    }

    /**
     * Each pooled instance builds this callback once and reuses it. It reads the inherited entity
     * field when it fires, so it acts on whichever entity the component is attached to at that
     * moment.
     */
    private final AnimationComponent.AnimationCallback callback =
            new AnimationComponent.AnimationCallback() {
                @Override
                public void onIterationFinished(String animationName) {
                    entity.registerForRemoval();
                }
            };

    public static DropSprayScriptComponent acquire(){
        return EnginePool.acquire(DropSprayScriptComponent.class);
    }


}
