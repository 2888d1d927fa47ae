/*
 * Pooled component that loops a named sound while its entity is loaded. Acquire stores the sound
 * name, onLoad starts the loop and keeps its id, and onUnload stops that same instance. Reset
 * clears both fields so the component can be reused.
 */
package com.prirevan.runner.items.hang;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.EnginePool;

public class KnobSoundScriptComponent extends Component {

    private long id;
    private String name;

    public static KnobSoundScriptComponent acquire(String sound) {
        KnobSoundScriptComponent component = EnginePool.acquire(KnobSoundScriptComponent.class);
        component.name = sound;
        return component;
    }
    @Override
    public void reset() {
        name = null;
        id = 0;
    }

    @Override
    public void onLoad(Entity entity) {
        super.onLoad(entity);
        id = Engine.audio.loopSound(name);
    }

    @Override
    public void onUnload() {
        super.onUnload();

        Engine.audio.stopSound(name, id);
    }
}
