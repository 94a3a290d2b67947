package fr.evvovo.omiscid.generated.servicexml;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBIntrospector;
import javax.xml.bind.Marshaller;

/**
 * Reads the service description file named by the argument, lists its children in order and
 * writes the description back to standard output.
 */
public class ServiceExample {

    public static void main(String[] args) throws Exception {
        JAXBContext context = JAXBContext.newInstance(Service.class);
        Service service = (Service) context.createUnmarshaller().unmarshal(new File(args[0]));
        System.out.println("service " + service.getName());
        JAXBIntrospector introspector = context.createJAXBIntrospector();
        // The children of different types come back in one list, in document order.
        for (Object child : service.getVariableOrInputOrOutput()) {
            // Reflection works because each child class declares getName(). A child type without
            // it would throw NoSuchMethodException.
            String name = (String) child.getClass().getMethod("getName").invoke(child);
            // The element name comes from the class's @XmlRootElement, such as "input" for
            // InputConnector.
            System.out.println(introspector.getElementName(child).getLocalPart() + " " + name);
        }
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        marshaller.marshal(service, System.out);
    }
}
