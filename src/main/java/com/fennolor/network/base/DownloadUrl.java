/*
 * Fetches the body of a URL with a plain HTTP GET and returns it as one string, joining its lines
 * without line breaks. Errors never reach the caller: a malformed URL or any failure while
 * connecting or reading yields an empty string, which looks the same as an empty response.
 */
package com.fennolor.network.base;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadUrl {

    public String readurl(String myurl) throws IOException
    {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;

        try{
            URL url = new URL(myurl);
            // Creating an http connection to communicate with url
             urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();

            iStream = urlConnection.getInputStream();
            // Bytes are decoded with the platform default charset, not any charset the server
            // declares.
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
            StringBuffer sb = new StringBuffer();

            String line = "";
            // readLine strips line terminators, so a body of "a", newline, "b" comes back as "ab".
            while( ( line = br.readLine())  != null){
                sb.append(line);
            }

            data = sb.toString();
            br.close();

        }catch(MalformedURLException e){
            e.printStackTrace();
        }catch(Throwable e){
        }finally{
            // Closes the stream if one was opened, then disconnects.
            if (iStream != null) {
                try {
                    iStream.close();
                }catch (IOException e){

                }
            }
            // Disconnecting after the stream is closed releases the connection even when reading
            // failed partway.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }
}
