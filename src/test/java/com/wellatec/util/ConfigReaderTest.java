/*
 * Writes a small XML config to a temporary file and parses it with a ConfigReader subclass. The
 * subclass records each element's name, host attribute and text at endElement, before passing the
 * call on to the base class. A reader given a missing file must return false from parse.
 */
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

        // built as a setter-configured reader; each element sees only its own attributes
        final StringBuffer seen = new StringBuffer();
        ConfigReader reader = new ConfigReader() {
            public void endElement(String uri, String local, String qName) throws SAXException
            {
                seen.append(qName).append(':').append(curAttributes.get("host")).append(':')
                        .append(value).append(' ');
                super.endElement(uri, local, qName);
            }
        };
        reader.setConfigFile(file.getPath());
        assertTrue(reader.parse());
        // Elements end innermost first. port has no host and text 15000, while server has host
        // localhost and empty text, so value and curAttributes hold the closing element's own
        // data. getElement is left at "config", the last element closed.
        assertEquals("port:null:15000 server:localhost: config:null: ", seen.toString());
        assertEquals("config", reader.getElement());

        assertFalse(new ConfigReader(new File(tmp.getRoot(), "missing.xml").getPath()).parse());
    }
}
