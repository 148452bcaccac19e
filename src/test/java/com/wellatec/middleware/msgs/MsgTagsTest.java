package com.wellatec.middleware.msgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellatec.middleware.msgs.iserver.ezxapi.OrderRequest;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MsgTagsTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void restore()
    {
        MsgTags.Tags[MsgTags.TAG_PRICE] = "PX";
        MsgTags.init();
    }

    @Test
    public void loadFromFileRenamesATag() throws Exception
    {
        File file = tmp.newFile("tags.xml");
        FileWriter writer = new FileWriter(file);
        writer.write("<config>\n <tags>\n  <tag_price>LIMITPX</tag_price>\n  <no_such_tag>X</no_such_tag>\n </tags>\n</config>\n");
        writer.close();

        assertTrue(MsgTags.loadFromFile(file.getPath()));
        MsgTags.init();
        OrderRequest order = new OrderRequest();
        order.price = 10.25;
        String text = new String(order.encode(), "ISO-8859-1");
        assertTrue(text.contains("LIMITPX=10.25\u0001"));

        OrderRequest decoded = new OrderRequest();
        assertTrue(decoded.decode(text));
        assertEquals(10.25, decoded.price, 0);
        assertFalse(MsgTags.loadFromFile(new File(tmp.getRoot(), "missing.xml").getPath()));
    }
}
