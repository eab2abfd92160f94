/*
 * Converts ControlMessage objects to and from JSON text for a javax.websocket endpoint using Gson.
 * The container calls willDecode before decode on each incoming text and calls encode on each
 * outgoing message, while init and destroy only log. Outgoing messages must pass isValid, but
 * incoming ones are parsed without that check.
 */
package in.cdac.ners.client.v2.helper.eai;

import com.google.gson.Gson;

import javax.websocket.DecodeException;
import javax.websocket.Decoder;
import javax.websocket.EncodeException;
import javax.websocket.Encoder;
import javax.websocket.EndpointConfig;

import org.apache.log4j.Logger;

public class ControlMessageCoder implements Encoder.Text<ControlMessage>, Decoder.Text<ControlMessage> {
    
    private static Logger logger = Logger.getLogger(ControlMessageCoder.class);
    
    @Override
    public void init(EndpointConfig ec) {
        logger.trace("init() Invoked");
    }

    @Override
    public void destroy() {
        logger.trace("destroy() Invoked");
    }

    @Override
    public String encode(ControlMessage message) throws EncodeException {
        if(message==null || !message.isValid()){
            logger.debug("encode(): Empty Message given for Encoding");
            throw new EncodeException(message, "Invalid Message");
        } else {
            logger.trace("ControlMessageCoder: Encoded Begin:" + message.toString());
            // A new Gson is built on every call, so the coder keeps no state between messages.
            Gson gson = new Gson();
            String jsonText = gson.toJson(message);
            logger.trace("ControlMessageCoder: Encoded End:" + jsonText);
            return jsonText;
        }
    }

    @Override
    public ControlMessage decode(String messageText) throws DecodeException {
        if(messageText==null){
            logger.debug("decode(): Empty Message given for Encoding");
            throw new DecodeException(messageText, "Invalid Message");
        }
        logger.trace("ControlMessageCoder: decode begin:" + messageText);
        Gson gson = new Gson();
        // Decoding with the raw class leaves T unknown, so Gson builds the payload fields from
        // plain maps, lists, strings and doubles rather than a specific type.
        ControlMessage eaiMessage = gson.fromJson(messageText, ControlMessage.class);
        logger.trace("ControlMessageCoder: Decode End:" + eaiMessage.toString());
        return eaiMessage;
    }

    @Override
    public boolean willDecode(String messageString) {
        // A plain substring test: text such as {"messageType":"X"} returns false and decode is not
        // called, while the key may match anywhere in the text, even inside a value.
        if((messageString == null) || (!messageString.contains("sourceId")))
        {
            logger.trace("willDecode(): Empty Message given for Decoding");
            return false;
        }
        logger.trace("willDecode(): TRUE:" + messageString);
        return true;
    }

}
