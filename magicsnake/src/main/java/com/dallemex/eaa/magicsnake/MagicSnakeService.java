package com.dallemex.eaa.magicsnake;

import fr.evvovo.omiscid.user.service.impl.ServiceFactoryImpl;

import java.io.IOException;

/**
 * The MagicSnake service, started as soon as it is created.
 */
public class MagicSnakeService
{
    public MagicSnakeService( ServiceFactoryImpl factory ) throws IOException
    {
        // An IOException from create or start leaves the constructor.
        factory.create("MagicSnake").start();
    }
}
