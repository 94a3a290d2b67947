/*
 * Entry point that only constructs a MagicSnakeService with a new ServiceFactoryImpl, ignoring
 * arguments.
 */
package com.dallemex.eaa.magicsnake;

import fr.evvovo.omiscid.user.service.impl.ServiceFactoryImpl;

import java.io.IOException;

public class App 
{
    public static void main( String[] args ) throws IOException
    {
        new MagicSnakeService(new ServiceFactoryImpl());
    }
}
