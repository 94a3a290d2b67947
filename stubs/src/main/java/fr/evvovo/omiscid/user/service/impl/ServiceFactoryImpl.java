// Stand-in for the OMiSCID middleware's service factory: only what this program calls.
package fr.evvovo.omiscid.user.service.impl;

/**
 * Creates the services of the stand-in middleware.
 */
public class ServiceFactoryImpl {

    public ServiceImpl create(String serviceName) {
        return new ServiceImpl(serviceName);
    }
}
