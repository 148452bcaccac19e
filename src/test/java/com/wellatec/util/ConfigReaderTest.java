package com.wellatec.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.SAXException;

public class ConfigReaderTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void parsesAFileAndRefusesAMissingOne() throws Exception
    {
        File file = tmp.newFile("config.xml");
        FileWriter writer = new FileWriter(file);
        writer.write("<config><server host=\"localhost\"><port>15000</port></server></config>");
        writer.close();

        final StringBuffer seen = new StringBuffer();
        ConfigReader reader = new ConfigReader(file.getPath()) {
            public void endElement(String uri, String local, String qName) throws SAXException
            {
                if (qName.equals("port"))
                    seen.append(curAttributes.get("host")).append(':').append(value);
                super.endElement(uri, local, qName);
            }
        };
        assertTrue(reader.parse());
        assertEquals("localhost:15000", seen.toString());
        assertEquals("config", reader.getElement());

        assertFalse(new ConfigReader(new File(tmp.getRoot(), "missing.xml").getPath()).parse());
    }
}
