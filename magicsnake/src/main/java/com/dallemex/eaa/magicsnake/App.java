package com.dallemex.eaa.magicsnake;

import fr.evvovo.omiscid.user.service.impl.ServiceFactoryImpl;

import java.io.IOException;

public class App 
{
    public static void main( String[] args ) throws IOException
    {
    	// Only the constructor call matters here; the reference is never read.
    	@SuppressWarnings("unused")
        MagicSnakeService service = new MagicSnakeService(new ServiceFactoryImpl());
    }
}
