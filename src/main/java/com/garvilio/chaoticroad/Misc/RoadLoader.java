/*
 * Lets libGDX's AssetManager load Road files through a synchronous loader, so each road is parsed
 * during the manager's updates by building a Road from the resolved file. Roads declare no
 * dependent assets, and RoadParameter adds no options to the base parameters.
 */
package com.garvilio.chaoticroad.Misc;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public class RoadLoader extends SynchronousAssetLoader<Road, RoadLoader.RoadParameter>
{
    public RoadLoader(FileHandleResolver resolver)
    {
        super(resolver);
    }

    @Override
    public Road load(AssetManager assetManager, String fileName, FileHandle file, RoadParameter parameter)
    {
        // The file name is resolved again through the resolver instead of using the handle that is
        // passed in.
        return new Road(resolve(fileName));
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, RoadParameter parameter)
    {
        // Returning null tells AssetManager there is nothing to load before this road.
        return null;
    }

    public static class RoadParameter extends AssetLoaderParameters<Road> {}
}
