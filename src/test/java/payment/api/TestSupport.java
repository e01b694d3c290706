package payment.api;

import cpcn.institution.tools.security.SignatureFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

import payment.api.system.PaymentEnvironment;

/**
 * Config folders made from the example's test key, and responses signed with it as the platform
 * would sign them.
 */
public class TestSupport {

    public static final File EXAMPLE_CONFIG = new File("example/config");

    /**
     * PaymentEnvironment.properties is static and merges between calls, so it is cleared first.
     */
    public static void initializeExampleConfig() throws Exception {
        PaymentEnvironment.properties.clear();
        PaymentEnvironment.initialize(EXAMPLE_CONFIG.getPath());
    }

    /**
     * A new folder holding the example's key files and a common.ini of these lines.
     */
    public static String configFolder(TemporaryFolder temp, String... commonLines) throws Exception {
        File folder = temp.newFolder();
        for (String name : new String[] {"test.pfx", "test.cer", "trust.jks"}) {
            Files.copy(new File(EXAMPLE_CONFIG, name).toPath(), new File(folder, name).toPath());
        }
        write(folder.getPath(), "common.ini", commonLines);
        return folder.getPath();
    }

    public static void write(String folder, String name, String... lines) throws Exception {
        Files.write(new File(folder, name).toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
    }

    /**
     * The Base64 message and Base64 signature of a response with this code and body.
     */
    public static String[] signedResponse(String code, String body) throws Exception {
        String xml = "<Response version=\"2.0\"><Head><Code>" + code + "</Code><Message>msg</Message></Head>"
                + "<Body>" + body + "</Body></Response>";
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        byte[] signature = SignatureFactory.getSigner("signer").sign(bytes);
        return new String[] {Base64.getEncoder().encodeToString(bytes), Base64.getEncoder().encodeToString(signature)};
    }

    public static Document parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }
}
